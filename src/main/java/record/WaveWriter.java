package record;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records decoded doppler audio into a WAV file. FhrController opens file and outputStream and
 * writes the header; after startEncoding, encoder.encode appends 16-bit little-endian PCM and keeps
 * the header's sizes current, so the file is a valid WAV at any point. Callers lock on the writer.
 */
public final class WaveWriter {
    public final String tag = "WaveWriter";
    public File file;
    public FileOutputStream outputStream;
    public WaveHeader header;
    public final Encoder encoder = new Encoder();
    private boolean encoding = false;

    public synchronized void startEncoding() {
        encoding = true;
    }

    public final class Encoder {
        public void encode(short[] samples, int count) {
            synchronized (WaveWriter.this) {
                if (!encoding || outputStream == null || header == null) return;
                int n = Math.min(count, samples.length);
                byte[] out = new byte[n * 2];
                for (int i = 0; i < n; i++) {
                    out[2 * i] = (byte) samples[i];
                    out[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                try {
                    outputStream.write(out);
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                header.dataSize += out.length;
                header.riffSize = 36 + header.dataSize;
                header.writeTo(file);
            }
        }
    }
}
