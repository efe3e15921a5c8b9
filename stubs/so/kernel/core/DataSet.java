// Stand-in for the client/server document framework.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataSet extends Data {

    private final List<String> names = new ArrayList<>();
    private final List<Data> datas = new ArrayList<>();

    public Data add(String name) {
        return add(name, new Data());
    }

    public Data add(String name, Data data) {
        names.add(name);
        datas.add(data);
        return data;
    }

    public Data de(String name) {
        return datas.get(names.indexOf(name));
    }

    public DataSet ds(String name) {
        return (DataSet) de(name);
    }

    public Data getDataPos(int pos) {
        return datas.get(pos);
    }

    public int sizePos() {
        return datas.size();
    }
}
