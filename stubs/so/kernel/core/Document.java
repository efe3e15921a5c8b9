// Stand-in for the client/server document framework.
package so.kernel.core;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class Document extends DataSet {

    private final List<Rule> rules = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private Runnable closer;

    public void addRule(Rule rule, int event) {
        rules.add(rule);
        events.add(event);
    }

    public void fire(KernelEvent event) {
        for (int i = 0; i < rules.size(); i++) {
            if (events.get(i) == event.getId()) {
                rules.get(i).execute(event);
            }
        }
    }

    public TransactionEvent applyMiddleEvent(int event, DataSet source) {
        if (event != 1033) {
            return new TransactionEvent(null, new IllegalArgumentException("Unknown middle event " + event));
        }
        String url = System.getProperty("asyreport.url", "jdbc:h2:./asyreport;INIT=RUNSCRIPT FROM 'classpath:asyreport.sql'");
        try (Connection connection = DriverManager.getConnection(url);
                PreparedStatement statement = connection.prepareStatement((String) source.de("SELECT").getContent())) {
            for (int i = 1; i <= statement.getParameterMetaData().getParameterCount(); i++) {
                statement.setString(i, System.getProperty("asyreport.user", System.getProperty("user.name")));
            }
            ResultSet rs = statement.executeQuery();
            Vector<Vector<String>> columns = new Vector<>();
            for (int i = 0; i < rs.getMetaData().getColumnCount(); i++) {
                columns.add(new Vector<>());
            }
            while (rs.next()) {
                for (int i = 0; i < columns.size(); i++) {
                    columns.get(i).add(rs.getString(i + 1));
                }
            }
            DataSet result = new DataSet();
            result.add("VECTOR").tryToSetContent(columns);
            return new TransactionEvent(result, null);
        } catch (SQLException e) {
            return new TransactionEvent(null, e);
        }
    }

    public void setCloser(Runnable closer) {
        this.closer = closer;
    }

    public void close() {
        closer.run();
    }
}
