// Stand-in for the client/server document framework.
package so.kernel.core;

public class DataField {

    private final Data data;

    public DataField(String name, Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }
}
