// Plain stand-in of the IM SDK class android.support.v4.media.a_2: only the members the first commit's files call.
package android.support.v4.media;

public class a_2 {
    public static void k(String string, boolean b, String string2) {
    }
    public static boolean m(String string) {
        return false;
    }
}
