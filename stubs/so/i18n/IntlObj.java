// Stand-in for the client/server document framework.
package so.i18n;

public class IntlObj {

    public static String createMessage(String bundle, String msg) {
        return msg;
    }
}
