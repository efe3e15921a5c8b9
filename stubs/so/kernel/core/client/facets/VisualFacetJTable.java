// Stand-in for the client/server document framework.
package so.kernel.core.client.facets;

import javax.swing.JTable;

import so.kernel.core.DataField;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.table.TableFacetController;

public class VisualFacetJTable extends VisualFacet {

    public VisualFacetJTable(DataField field, JTable table, TableFacetController controller, boolean unused) {
        if (controller.supportData(field.getData())) {
            controller.setData(field.getData());
        }
        table.setModel(controller);
        table.setAutoCreateRowSorter(controller.isSort());
    }
}
