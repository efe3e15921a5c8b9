// Stand-in for the client/server document framework.
package so.kernel.core;

public class SubDataSet extends DataSet {

    private final Class<? extends DataSet> type;

    public SubDataSet(Class<? extends DataSet> type) {
        this.type = type;
    }

    public DataSet createDocument() {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addDocument(DataSet document) {
        add(null, document);
    }

    public DataSet getAll() {
        return this;
    }
}
