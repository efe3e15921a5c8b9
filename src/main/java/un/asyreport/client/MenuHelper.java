/*
 * Callback that decides, per click and item index, whether ItemPopupMenu includes an item.
 */
package un.asyreport.client;

import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

public interface MenuHelper {

    boolean addMenuItem(MouseEvent e, JMenuItem menuItem, int cpt);
}
