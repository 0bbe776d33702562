// Plain stand-in of the IM SDK class android.support.v4.media.b: only the members the first commit's files call.
package android.support.v4.media;

public class b {
    public static void j(String string, int i, String string2) {
    }
    public static void k(String string, long l, String string2) {
    }
}
