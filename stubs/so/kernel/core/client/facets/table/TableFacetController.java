// Stand-in for the client/server document framework.
package so.kernel.core.client.facets.table;

import javax.swing.table.TableModel;

import so.kernel.core.Data;

public interface TableFacetController extends TableModel {

    boolean supportData(Object data);

    void setData(Data data);

    boolean isSort();
}
