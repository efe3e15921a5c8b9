// Stand-in for the client/server document framework.
package so.kernel.core;

public class KernelEvent {

    private final Document source;
    private final int id;

    public KernelEvent(Document source, int id) {
        this.source = source;
        this.id = id;
    }

    public Document getSource() {
        return source;
    }

    public int getId() {
        return id;
    }
}
