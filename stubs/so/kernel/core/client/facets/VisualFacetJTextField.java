// Stand-in for the client/server document framework.
package so.kernel.core.client.facets;

import javax.swing.JTextField;

import so.kernel.core.Data;
import so.kernel.core.VisualFacet;

public class VisualFacetJTextField extends VisualFacet {

    public VisualFacetJTextField(Data data, JTextField field) {
    }
}
