/*
 * Builds a panel that lists report configurations in a three-column table and lets the user pick
 * one. The constructor draws the title stripe and creates the table through getTable. initFacets
 * then sends an SQL query to the middle tier as event 1033, fills the "REP" sub data set with one
 * record per returned row and binds the table to it through a SubDataSetTableFacetController. The
 * table's popup menu fires event 1028 on the document, and addMenuItem filters its items by how
 * many rows are selected. repTable must exist before createTableFacets runs, which getTable
 * guarantees.
 */
package un.asyreport.reportype.client;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.SubDataSet;
import so.kernel.core.TransactionEvent;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJTable;
import so.kernel.core.client.facets.VisualFacetJTextField;
import so.swing.IconResourcer;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyreport.client.ItemPopupMenu;
import un.asyreport.client.MenuHelper;
import un.asyreport.reportype.DS_Rep;
import un.asyreport.reportype.D_ReporType;
import un.asyreport.reportype.client.swing.DataSetTableFacetController;
import un.asyreport.reportype.client.swing.KTable;
import un.asyreport.reportype.client.swing.SubDataSetTableFacetController;

public class VP_ReporType extends AWVisualTemplate implements MenuHelper {

    /**
     * Field names inside each REP record, in the same order as the column titles and visual facets
     * built in initFacets.
     */
    private final static String[] DATA_NAMES = {"COD", "NAM", "DSC"};
    public transient KTable repTable = null;

    public VP_ReporType() {
        super(850, 300);
        initVisualControls();
    }

    /**
     * One selected row shows every item; several rows show only the item at index 0; no selection
     * hides all, so with 3 rows selected, cpt 0 gives true and cpt 1 gives false.
     */
    public boolean addMenuItem(MouseEvent e, JMenuItem menuItem, int cpt) {
        int[] rows = repTable.getSelectedRows();
        boolean add = false;
        if (rows != null && rows.length == 1) {
            add = true;
        } else if (rows != null && rows.length > 1) {
            add = cpt == 0;
        }
        return add;
    }

    private JMenuItem[] createMenuItems() {
        // A single item, so the cpt == 0 rule in addMenuItem keeps it even for multiple
        // selections.
        JMenuItem[] items = new JMenuItem[1];

        items[0] = new JMenuItem(lng("Select"),
                IconResourcer.getIcon("img/Btn_OK_Green_Normal.gif"));
        items[0].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // 1028: selection event handled by R_OpenCriteria
                getDocument().fire(new KernelEvent(getDocument(), 1028));
            }
        });
        return items;
    }

    public void initVisualControls() {

        addTitleStripe(0, 0, 850, 30, lng("Report"));

        // Called for its side effect: it creates the table and adds its scroll pane to the panel
        // before any facet binds to it.
        getTable();
    }

    public void initFacets() {

        D_ReporType d_reportype = (D_ReporType) getDocument();

        // Joins configurations with access rights on the code, so only reports linked to the user
        // bound to the single placeholder come back, ordered by name.
        String sSelect = "select CONF_COD,CONF_NAM,CONF_DSC from ASYREPORT_CONFREPORT, ASYREPORT_RIGHTACCESS where CONF_COD = RAC_COD and RAC_USR = ? order by CONF_NAM";


        DataSet source = new DataSet();
        source.add("SELECT").tryToSetContent(sSelect);

        // The result is expected to carry a "VECTOR" element; anything else falls through to the
        // error branch.
        TransactionEvent te = d_reportype.applyMiddleEvent(1033, source);

        if (te.getException() == null && te.getResult() != null) {

            DataSet dest = te.getResult();

            if (dest != null) {

                // One vector per selected column in SELECT order: index 0 codes, 1 names, 2
                // descriptions, read in parallel by row index.
                Vector v = (Vector) dest.de("VECTOR").getContent();

                Vector<String> vCOD = (Vector<String>) v.get(0);

                Vector<String> vNAM = (Vector<String>) v.get(1);

                Vector<String> vDSC = (Vector<String>) v.get(2);

                for (int i = 0; i < vCOD.size(); i++) {

                    // Each returned row becomes a new DS_Rep appended to REP, so a result of 4
                    // rows yields 4 table rows.
                    SubDataSet sbRep = (SubDataSet) d_reportype.ds("REP");

                    DS_Rep dsRep = (DS_Rep) sbRep.createDocument();

                    dsRep.de("COD").tryToSetContent(vCOD.get(i));
                    dsRep.de("NAM").tryToSetContent(vNAM.get(i));
                    dsRep.de("DSC").tryToSetContent(vDSC.get(i));


                    sbRep.addDocument(dsRep);
                }
            }

        } else {
            // Reached both on an exception and on a null result, in which case the message ends
            // with "null"; REP stays unfilled and the table below is still bound, showing no rows.
            String message = lng("Server exception problem from R_Init_Document asyreport") + ": " + te.getException();
            System.out.println(message);
            addTitleStripe(0, 30, 850, 30, message);
        }

        String[] columnNames = {lng("Code"), lng("Title"), lng("Description")};

        SubDataSet rep = (SubDataSet) d_reportype.ds("REP");

        // One text-field facet per column, matching DATA_NAMES order.
        VisualFacet[] visualFacet = {
            new VisualFacetJTextField(rep, new JTextField()),
            new VisualFacetJTextField(rep, new JTextField()),
            new VisualFacetJTextField(rep, new JTextField())
        };

        createTableFacets(getTable(), columnNames, DATA_NAMES, "REP", visualFacet);
    }

    /**
     * Cree et valorise les VisualFacets pour la gestion de la table.
     */
    private void createTableFacets(JTable table, String[] columnNames, String[] dataNames, String dataSetName, VisualFacet[] visualFacet) {

        //Creation du DataField
        DataField d = new DataField("REP", getDocument().ds(dataSetName));

        //Mise en place du controleur Facet table
        DataSetTableFacetController controller = new SubDataSetTableFacetController(columnNames, dataNames, visualFacet, false, false);

        //Ajout de la Facet sur les tables
        addVisualFacet(new VisualFacetJTable(d, table, controller, true));

        // Passing this as the MenuHelper lets addMenuItem decide which popup items appear.
        repTable.addMouseListener(new ItemPopupMenu(this, createMenuItems()));

        // Runs after binding so the column model already has the three columns that customizeTable
        // indexes.
        customizeTable(repTable);
    }

    /**
     * This method initializes repTable
     *
     * @return javax.swing.JTable
     */
    public JTable getTable() {
        // Lazy creation: later calls, such as the one from initFacets, return the same table
        // instead of building a second scroll pane.
        if (repTable == null) {
            repTable = new KTable();
            repTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Alpha 0 makes the row background transparent so the viewport colour set below shows
            // through.
            repTable.setBackground(new Color(255, 255, 255, 0));
            repTable.setOpaque(false);
            JScrollPane sp = new JScrollPane(repTable);
            sp.setLocation(30, 100);
            sp.setSize(800, 400);
            sp.getViewport().setBackground(getBackgroundFilter());
            add(sp);
        }
        return repTable;
    }

    public void customizeTable(JTable table) {

        //Interdit le deplacement des colonnes
        table.getTableHeader().setReorderingAllowed(false);

        //Modification du layout des colonnes
        TableColumnModel tcm = table.getColumnModel();
        TableColumn tc;


        // Setting min and max to the same value pins each width: code 50, title 320, description
        // 660 pixels.
        tc = tcm.getColumn(0);
        tc.setMaxWidth(50);
        tc.setMinWidth(50);
        tc.setResizable(true);

        tc = tcm.getColumn(1);
        tc.setMaxWidth(320);
        tc.setMinWidth(320);
        tc.setResizable(true);

        tc = tcm.getColumn(2);
        tc.setMaxWidth(660);
        tc.setMinWidth(660);
        tc.setResizable(true);

        table.setRowHeight(22);
        // Turns opacity back on after getTable made the table non-opaque.
        table.setOpaque(true);
    }

    public void initRules() {
    }

    /**
     * Looks up the message in the "un.asyreport" bundle through IntlObj.
     */
    public static String lng(String msg) {
        return IntlObj.createMessage("un.asyreport", msg);
    }
}
