/*
 * Plain JTable subclass that adds no behaviour of its own.
 */
package un.asyreport.reportype.client.swing;

import javax.swing.JTable;

public class KTable extends JTable {
}
