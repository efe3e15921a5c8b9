/*
 * Document whose single REP entry is a SubDataSet of DS_Rep records.
 */
package un.asyreport.reportype;

import so.kernel.core.Document;
import so.kernel.core.SubDataSet;

public class D_ReporType extends Document {

    public D_ReporType() {
        add("REP", new SubDataSet(DS_Rep.class));
    }
}
