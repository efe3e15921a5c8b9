/*
 * Swing table model over framework Data. Each column maps a header to a field name in a row
 * DataSet, and subclasses supply the row objects through getValue and the real row count through
 * getRowSize. Every public constructor ends in the private one, building ColumnInfo entries from
 * parallel arrays; columns default to read-only and sorting to off. setData stores the bound Data
 * for subclasses and tells listeners to reload. Rows from getRowSize up to defaultSize are
 * padding: they read as null and are never editable.
 */
package un.asyreport.reportype.client.swing;

import java.util.Arrays;

import javax.swing.table.AbstractTableModel;

import so.kernel.core.Data;
import so.kernel.core.DataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.table.ColumnInfo;
import so.kernel.core.client.facets.table.TableFacetController;

public abstract class AbstractTableFacetController extends AbstractTableModel implements TableFacetController {

    private final ColumnInfo[] columns;
    private final int defaultSize;
    private final boolean sort;
    /**
     * Bound Data, null until setData is called; subclasses read it through getCurrentData.
     */
    private Data data;

    public AbstractTableFacetController(ColumnInfo[] columns) {
        this(columns, 0);
    }

    public AbstractTableFacetController(ColumnInfo[] columns, int defaultSize) {
        this(columns, defaultSize, false);
    }

    public AbstractTableFacetController(String[] columnNames, Object[] dataNames) {
        this(columnNames, dataNames, null);
    }

    public AbstractTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets) {
        // new boolean[n] holds n false entries, so every column is read-only.
        this(columnNames, dataNames, facets, new boolean[columnNames.length]);
    }

    public AbstractTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean editable, boolean sort) {
        this(columnNames, dataNames, facets, all(columnNames.length, editable), sort);
    }

    public AbstractTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables) {
        this(columnNames, dataNames, facets, editables, false);
    }

    public AbstractTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables, boolean sort) {
        this(columns(columnNames, dataNames, facets, editables), 0, sort);
    }

    private AbstractTableFacetController(ColumnInfo[] columns, int defaultSize, boolean sort) {
        this.columns = columns;
        this.defaultSize = defaultSize;
        this.sort = sort;
    }

    private static boolean[] all(int size, boolean editable) {
        boolean[] editables = new boolean[size];
        Arrays.fill(editables, editable);
        return editables;
    }

    /**
     * columnNames sets the column count, so dataNames, editables and a non-null facets array need
     * at least as many entries.
     */
    private static ColumnInfo[] columns(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables) {
        ColumnInfo[] columns = new ColumnInfo[columnNames.length];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = new ColumnInfo(columnNames[i], dataNames[i], facets == null ? null : facets[i], editables[i]);
        }
        return columns;
    }

    public abstract Object getValue(int row);

    public abstract int getRowSize();

    protected Data getCurrentData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
        fireTableDataChanged();
    }

    public boolean isSort() {
        return sort;
    }

    public int getRowCount() {
        // Example: with 2 real rows and defaultSize 3 the model reports 3 rows, the last one
        // blank; with defaultSize 0 the count is just getRowSize.
        return Math.max(getRowSize(), defaultSize);
    }

    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column].getName();
    }

    public Object getValueAt(int row, int column) {
        return row < getRowSize() ? field(row, column).getContent() : null;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return row < getRowSize() && columns[column].isEditable();
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        field(row, column).tryToSetContent(value);
    }

    /**
     * getValue(row) must return a DataSet; the column's data name selects the field through de.
     */
    private Data field(int row, int column) {
        return ((DataSet) getValue(row)).de((String) columns[column].getDataName());
    }
}
