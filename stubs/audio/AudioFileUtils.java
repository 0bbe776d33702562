// Plain stand-in of the IM SDK class audio.AudioFileUtils: only the members the first commit's files call.
package audio;

public class AudioFileUtils {
    public static boolean canReadSampleRate(String string) {
        return false;
    }
    public static int readSampleRate(String string) {
        return 0;
    }
}
