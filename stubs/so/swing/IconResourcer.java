// Stand-in for the client/server document framework.
package so.swing;

import javax.swing.ImageIcon;

public class IconResourcer {

    public static ImageIcon getIcon(String path) {
        return new ImageIcon(IconResourcer.class.getClassLoader().getResource(path));
    }
}
