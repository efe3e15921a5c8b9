/*
 * Unit tests for two table controllers. In the DataSet one, the rows are the set's entries by
 * position. In the SubDataSet one, the rows are the records added to it. The tests cover binding
 * through VisualFacetJTable, write-back of edits, padding rows, the read-only default, and which
 * Data types each controller accepts.
 */
package un.asyreport.reportype.client.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JTable;

import org.junit.Test;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.SubDataSet;
import so.kernel.core.client.facets.VisualFacetJTable;
import so.kernel.core.client.facets.table.ColumnInfo;

import un.asyreport.reportype.DS_Rep;

public class TableFacetControllerTest {

    /**
     * Parallel arrays: index i of each describes column i.
     */
    private static final String[] NAMES = {"Code", "Title"};
    private static final String[] DATA_NAMES = {"COD", "NAM"};

    /**
     * Only NAM is given a value; COD and DSC keep their initial content.
     */
    private static DataSet rep(String nam) {
        DataSet rep = new DS_Rep();
        rep.de("NAM").tryToSetContent(nam);
        return rep;
    }

    @Test
    public void rowsAreTheDataSetPositionsAndEditsWriteBack() {
        DataSet data = new DataSet();
        data.add("a", rep("Sales"));
        data.add("b", rep("Audit"));
        JTable table = new JTable();
        // Editable and sortable, so the facet installs a row sorter and cell (1,1) accepts edits.
        DataSetTableFacetController controller = new DataSetTableFacetController(NAMES, DATA_NAMES, null, true, true);
        new VisualFacetJTable(new DataField("REP", data), table, controller, true);
        assertNotNull(table.getRowSorter());
        assertEquals("Title", table.getColumnName(1));
        assertEquals(2, table.getRowCount());
        assertEquals("Audit", table.getValueAt(1, 1));
        assertTrue(controller.isCellEditable(1, 1));
        // The edit lands in the DataSet stored under b, so the model works on the records
        // themselves.
        table.setValueAt("Audit trail", 1, 1);
        assertEquals("Audit trail", data.ds("b").de("NAM").getContent());
    }

    @Test
    public void subDataSetRowsAreItsDocumentsAndNoDataNoRows() {
        SubDataSet data = new SubDataSet(DS_Rep.class);
        data.addDocument(rep("Sales"));
        SubDataSetTableFacetController controller = new SubDataSetTableFacetController(NAMES, DATA_NAMES);
        // There are no rows before setData while defaultSize is 0.
        assertEquals(0, controller.getRowCount());
        controller.setData(data);
        assertEquals("Sales", controller.getValueAt(0, 1));
        // The two-array constructor makes every column read-only.
        assertFalse(controller.isCellEditable(0, 1));
        // Three padding rows with no data bound; each cell reads as null.
        DataSetTableFacetController sized = new DataSetTableFacetController(new ColumnInfo[] {new ColumnInfo("Code", "COD", null, true)}, 3);
        assertEquals(3, sized.getRowCount());
        assertNull(sized.getValueAt(2, 0));
    }

    /**
     * The DataSet controller accepts null, DataSet and SubDataSet but not plain Data; the
     * SubDataSet one rejects a plain DataSet.
     */
    @Test
    public void supportDataRules() {
        DataSetTableFacetController dataSets = new DataSetTableFacetController(NAMES, DATA_NAMES);
        SubDataSetTableFacetController subDataSets = new SubDataSetTableFacetController(NAMES, DATA_NAMES);
        SubDataSet sub = new SubDataSet(DS_Rep.class);
        assertTrue(dataSets.supportData(null) && dataSets.supportData(new DataSet()) && dataSets.supportData(sub));
        assertFalse(dataSets.supportData(new Data()));
        assertTrue(subDataSets.supportData(null) && subDataSets.supportData(sub));
        assertFalse(subDataSets.supportData(new DataSet()));
    }
}
