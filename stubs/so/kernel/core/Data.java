// Stand-in for the client/server document framework.
package so.kernel.core;

public class Data {

    private Object content;

    public Object getContent() {
        return content;
    }

    public void tryToSetContent(Object content) {
        this.content = content;
    }
}
