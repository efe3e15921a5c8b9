// Stand-in for the client/server document framework.
package un.adtcommons.client.visual;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import so.kernel.core.Document;
import so.kernel.core.VisualFacet;

public abstract class AWVisualTemplate extends JPanel {

    private Document document;

    public AWVisualTemplate(int width, int height) {
        super(null);
        setPreferredSize(new Dimension(width, height));
    }

    public abstract void initFacets();

    public abstract void initRules();

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
        document.setCloser(new Runnable() {

            @Override
            public void run() {
                SwingUtilities.getWindowAncestor(AWVisualTemplate.this).dispose();
            }
        });
        initFacets();
        initRules();
    }

    public void addTitleStripe(int x, int y, int width, int height, String title) {
        JLabel label = new JLabel(title);
        label.setBounds(x, y, width, height);
        add(label);
    }

    public Color getBackgroundFilter() {
        return getBackground();
    }

    public void addVisualFacet(VisualFacet facet) {
    }
}
