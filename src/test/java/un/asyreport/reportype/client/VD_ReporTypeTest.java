/*
 * UI tests that start the report-type window through VD_ReporType.main. The window runs against an
 * in-memory H2 database, seeded once with four reports and their access rows, and the user is
 * chosen through system properties. Standard output is captured in each test, so printed errors
 * and open calls can be checked, and all frames are disposed afterwards.
 */
package un.asyreport.reportype.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverManager;

import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class VD_ReporTypeTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the rows
     * inserted here are seen by the window's own connection; INIT runs the script each time a
     * connection opens.
     */
    private static final String URL = "jdbc:h2:mem:list;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:asyreport.sql'";
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void createRows() throws Exception {
        DriverManager.getConnection(URL).createStatement().execute("insert into ASYREPORT_CONFREPORT values "
                + "('R1', 'Sales by month', 'M'), ('R2', 'Audit', 'T'), ('R3', 'Zeta', 'L'), ('R4', 'Budget', 'Y');"
                + "insert into ASYREPORT_RIGHTACCESS values ('R1', 'alice'), ('R2', 'alice'), ('R3', 'bob'), ('R4', 'alice'), ('R4', 'bob')");
    }

    @Before
    public void signIn() {
        System.setProperty("asyreport.url", URL);
        System.setProperty("asyreport.user", "alice");
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void closeAll() {
        System.setOut(stdout);
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    /**
     * main returns no handle to its window, so the newest frame is taken as the one it just
     * opened.
     */
    private static VD_ReporType start() {
        VD_ReporType.main(new String[0]);
        Frame[] frames = Frame.getFrames();
        VD_ReporType vd = (VD_ReporType) frames[frames.length - 1];
        assertTrue(vd.isShowing());
        return vd;
    }

    private static MenuElement[] rightClick(JTable table, int row) {
        // Right-button press five pixels into the row's first cell, with the popup-trigger flag
        // set so ItemPopupMenu reacts. The returned selection path is empty when no menu opened.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0,
                5, table.getCellRect(row, 0, true).y + 5, 1, true, MouseEvent.BUTTON3));
        return MenuSelectionManager.defaultManager().getSelectedPath();
    }

    @Test
    public void listsTheUsersReportTypesByName() {
        JTable table = start().vp.repTable;
        String text = table.getColumnName(0) + " " + table.getColumnName(1) + " " + table.getColumnName(2);
        for (int row = 0; row < table.getRowCount(); row++) {
            text += ", " + table.getValueAt(row, 0) + " " + table.getValueAt(row, 1) + " " + table.getValueAt(row, 2);
        }
        // Only the three reports the signed-in user may access appear, ordered by title.
        assertEquals("Code Title Description, R2 Audit T, R4 Budget Y, R1 Sales by month M", text);
    }

    @Test
    public void middleTierFailureLeavesAnEmptyTableOpen() {
        // IFEXISTS=TRUE on a database that does not exist makes the connection fail, so
        // initialisation prints an error.
        System.setProperty("asyreport.url", "jdbc:h2:mem:none;IFEXISTS=TRUE");
        VD_ReporType vd = start();
        assertEquals(0, vd.vp.repTable.getRowCount());
        assertTrue(out.toString().contains("Server exception problem from R_Init_Document asyreport: org.h2"));
        // The panel's third child must be a label showing the whole printed output.
        assertEquals(out.toString().trim(), ((JLabel) vd.vp.getComponent(2)).getText());
    }

    @Test
    public void selectOpensTheCriteriaOfTheSelectedRowAndCloses() {
        VD_ReporType vd = start();
        JTable table = vd.vp.repTable;
        // With no row selected, right-clicking opens no menu.
        assertEquals(0, rightClick(table, 1).length);
        table.setRowSelectionInterval(1, 1);
        MenuElement[] items = rightClick(table, 1)[0].getSubElements();
        assertEquals(1, items.length);
        JMenuItem select = (JMenuItem) items[0];
        assertEquals("Select", select.getText());
        select.doClick();
        assertEquals("open D_Criteria R4" + System.lineSeparator(), out.toString());
        assertFalse(vd.isDisplayable());
    }
}
