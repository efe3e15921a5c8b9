/*
 * Mouse listener that, on each popup trigger, builds a new menu from the items the MenuHelper
 * accepts, passing each item with its array index, and shows the menu at the click point.
 */
package un.asyreport.client;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ItemPopupMenu extends MouseAdapter {

    private final MenuHelper helper;
    private final JMenuItem[] items;

    public ItemPopupMenu(MenuHelper helper, JMenuItem[] items) {
        this.helper = helper;
        this.items = items;
    }

    /**
     * Platforms differ in whether press or release is the popup trigger, so both events are
     * checked.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        showPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showPopup(e);
    }

    private void showPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {
            JPopupMenu popup = new JPopupMenu();
            for (int cpt = 0; cpt < items.length; cpt++) {
                if (helper.addMenuItem(e, items[cpt], cpt)) {
                    popup.add(items[cpt]);
                }
            }
            // Nothing is shown when the helper rejects every item.
            if (popup.getComponentCount() > 0) {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }
}
