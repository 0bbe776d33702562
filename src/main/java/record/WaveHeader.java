/*
 * Builds the WAVE header bytes from the two size fields and writes them over the first 44 bytes of
 * a file.
 */
package record;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The 44-byte RIFF/WAVE header of the doppler audio: PCM, mono, 16 bit, 4000 Hz. riffSize is
 * 36 + dataSize; writeTo rewrites the header at the start of the file.
 */
public final class WaveHeader {
    public static final int SAMPLE_RATE = 4000;
    public static final int CHANNELS = 1;
    public static final int BITS = 16;

    public int riffSize = 36;
    public int dataSize = 0;

    public byte[] toBytes() {
        byte[] h = new byte[44];
        // 4000 samples × 1 channel × 2 bytes = 8000 bytes per second; the block align set below is
        // 2.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS / 8;
        put(h, 0, "RIFF");
        putInt(h, 4, riffSize);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        // 16 is the fmt chunk length for plain PCM, and the format code 1 on the next line means
        // PCM.
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, CHANNELS);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, CHANNELS * BITS / 8);
        putShort(h, 34, BITS);
        put(h, 36, "data");
        putInt(h, 40, dataSize);
        return h;
    }

    public void writeTo(File file) {
        if (file == null) return;
        // Mode "rw" creates the file if it is absent, and writing at offset 0 leaves the bytes
        // after the header in place. An IOException is printed, not thrown.
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(0);
            raf.write(toBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int at, int v) {
        // Little-endian, low byte first: 8000 (0x1F40) is stored as 40 1F 00 00.
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
