/*
 * Rule that opens the D_Criteria document for the report row selected in the window's table, keyed
 * by that row's COD value. It then fires OPERATION_DONE on this document, so rules bound to that
 * event run.
 */
package un.asyreport.reportype.client.rules;

import javax.swing.JTable;

import so.kernel.client.ClientDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;

import un.asyreport.reportype.DS_Rep;
import un.asyreport.reportype.D_ReporType;
import un.asyreport.reportype.client.VD_ReporType;

public class R_OpenCriteria implements Rule {

    private final VD_ReporType vd;
    private final D_ReporType doc;

    public R_OpenCriteria(VD_ReporType vd, D_ReporType doc) {
        this.vd = vd;
        this.doc = doc;
    }

    public void execute(KernelEvent event) {
        JTable table = vd.vp.repTable;
        // The view row is converted to a model row because the table may be sorted. The model row
        // is then used as a position in the REP records.
        int row = table.convertRowIndexToModel(table.getSelectedRow());
        DS_Rep rep = (DS_Rep) ((SubDataSet) doc.ds("REP")).getAll().getDataPos(row);
        ClientDocument.open("D_Criteria", rep.de("COD").getContent());
        doc.fire(new KernelEvent(doc, KernelEventConstants.OPERATION_DONE));
    }
}
