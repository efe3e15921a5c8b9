// Stand-in for the client/server document framework.
package so.kernel.client;

public class ClientDocument {

    public static void open(String document, Object key) {
        System.out.println("open " + document + " " + key);
    }
}
