/*
 * Row record declaring the fields COD, NAM and DSC in this order.
 */
package un.asyreport.reportype;

import so.kernel.core.DataSet;

public class DS_Rep extends DataSet {

    public DS_Rep() {
        add("COD");
        add("NAM");
        add("DSC");
    }
}
