/*
 * Registers the document's client rules: event 1028 goes to R_OpenCriteria, built from the view
 * and document, and the kernel's OPERATION_DONE event goes to KR_Close.
 */
package un.asyreport.reportype.client;

import so.kernel.client.ClientDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.client.rules.KR_Close;

import un.asyreport.reportype.D_ReporType;
import un.asyreport.reportype.client.rules.R_OpenCriteria;

public class DC_ReporType extends ClientDocument {

    void initRules(D_ReporType doc, VD_ReporType vd) {
        doc.addRule(new R_OpenCriteria(vd, doc), 1028);
        doc.addRule(new KR_Close(), KernelEventConstants.OPERATION_DONE);
    }
}
