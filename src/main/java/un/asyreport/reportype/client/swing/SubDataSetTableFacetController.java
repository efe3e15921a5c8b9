/*
 * Lets the DataSet table controller work on a sub data set. getCurrentData swaps the bound
 * SubDataSet for the result of its getAll, so the inherited getValue and getRowSize read rows from
 * that collection. supportData narrows accepted data to SubDataSet or null. Every constructor
 * simply forwards to the matching parent constructor.
 */
package un.asyreport.reportype.client.swing;

import so.kernel.core.Data;
import so.kernel.core.SubDataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.table.ColumnInfo;

/**
 * Cette classe specialise la DataSetFacetController de telle sorte à ce qu'elle
 * supporte aussi les sous-data set.
 */
public class SubDataSetTableFacetController extends DataSetTableFacetController {

    public SubDataSetTableFacetController(String[] columnNames, Object[] dataNames) {
        super(columnNames, dataNames);
    }

    public SubDataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets) {
        super(columnNames, dataNames, facets);
    }

    public SubDataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables) {
        super(columnNames, dataNames, facets, editables);
    }

    public SubDataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables, boolean sort) {
        super(columnNames, dataNames, facets, editables, sort);
    }

    public SubDataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean editable, boolean sort) {
        super(columnNames, dataNames, facets, editable, sort);
    }

    public SubDataSetTableFacetController(ColumnInfo[] columns) {
        super(columns);
    }

    public SubDataSetTableFacetController(ColumnInfo[] columns, int defaultSize) {
        super(columns, defaultSize);
    }

    @Override
    public boolean supportData(Object data) {
        // A plain DataSet that is not a SubDataSet is refused here, even though the parent accepts
        // it.
        return data instanceof SubDataSet || data == null;
    }

    @Override
    protected Data getCurrentData() {
        // The parent's getValue and getRowSize cast this return value to DataSet, so getAll must
        // supply one; null passes through to give an empty table.
        SubDataSet dataSet = (SubDataSet) super.getCurrentData();
        return dataSet != null ? dataSet.getAll() : null;
    }
}
