/*
 * Window titled with VP_ReporType.lng("Report") that hosts a VP_ReporType panel bound to a
 * D_ReporType. main creates the document and the window, hands both to DC_ReporType.initRules, and
 * then makes the window visible.
 */
package un.asyreport.reportype.client;

import javax.swing.JFrame;

import un.asyreport.reportype.D_ReporType;

public class VD_ReporType extends JFrame {

    public final VP_ReporType vp = new VP_ReporType();

    public VD_ReporType(D_ReporType doc) {
        super(VP_ReporType.lng("Report"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        add(vp);
        vp.setDocument(doc);
        pack();
    }

    public static void main(String[] args) {
        D_ReporType doc = new D_ReporType();
        VD_ReporType vd = new VD_ReporType(doc);
        new DC_ReporType().initRules(doc, vd);
        vd.setVisible(true);
    }
}
