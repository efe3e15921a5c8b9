/*
 * Feeds a table facet from a DataSet: the row count comes from sizePos and each row's value from
 * getDataPos on the current data. Both fall back to empty results when there is no current data,
 * giving 0 rows and null values. The constructors only forward their arguments to
 * AbstractTableFacetController, and supportData states which data may be bound.
 */
package un.asyreport.reportype.client.swing;

import so.kernel.core.DataSet;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.table.ColumnInfo;

public class DataSetTableFacetController extends AbstractTableFacetController {

    public DataSetTableFacetController(ColumnInfo[] columns) {
        super(columns);
    }

    public DataSetTableFacetController(ColumnInfo[] columns, int defaultSize) {
        super(columns, defaultSize);
    }

    public DataSetTableFacetController(String[] columnNames, Object[] dataNames) {
        super(columnNames, dataNames);
    }

    public DataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets) {
        super(columnNames, dataNames, facets);
    }

    public DataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean editable, boolean sort) {
        super(columnNames, dataNames, facets, editable, sort);
    }

    public DataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables) {
        super(columnNames, dataNames, facets, editables);
    }

    public DataSetTableFacetController(String[] columnNames, Object[] dataNames, VisualFacet[] facets, boolean[] editables, boolean sort) {
        super(columnNames, dataNames, facets, editables, sort);
    }

    @Override
    public Object getValue(int row) {
        // Row index is passed straight to getDataPos with no range check here.
        Object out = null;
        DataSet dataSet = (DataSet) getCurrentData();
        if (dataSet != null) {
            out = dataSet.getDataPos(row);
        }
        return out;
    }

    @Override
    public int getRowSize() {
        int out = 0;
        DataSet dataSet = (DataSet) getCurrentData();
        if (dataSet != null) {
            out = dataSet.sizePos();
        }
        return out;
    }

    /**
     * Null is accepted so the table can be bound before any data exists, showing zero rows.
     */
    public boolean supportData(Object obj) {
        return obj == null || obj instanceof DataSet;
    }
}
