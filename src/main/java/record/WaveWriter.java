/*
 * Holds the scratch stream that FhrController sets up, plus an inner Encoder that appends PCM to a
 * sibling file. startEncoding must run after file is set and before encode, which ignores samples
 * until then.
 */
package record;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records decoded doppler audio. FhrController opens file (<name>.wav) and outputStream, writes the
 * header there and, at stop, blanks and deletes that scratch file. The recording the app keeps,
 * measures and uploads is the encoder's output beside it, <name>.mp3: the app's encoder made MP3;
 * none is here, so after startEncoding, encoder.encode writes the 16-bit little-endian PCM as a
 * WAVE under that name, its header's sizes kept current so the file is whole at any point. Callers
 * lock on the writer.
 */
public final class WaveWriter {
    public final String tag = "WaveWriter";
    public File file;
    public FileOutputStream outputStream;
    public WaveHeader header;
    public final Encoder encoder = new Encoder();
    private boolean encoding = false;

    public synchronized void startEncoding() {
        String name = file.getName();
        // The file name must contain a dot; otherwise lastIndexOf returns -1 and substring throws.
        // For example, rec.wav gives rec.mp3 in the same folder.
        encoder.output = new File(file.getParentFile(), name.substring(0, name.lastIndexOf('.')) + ".mp3");
        // Writes the 44-byte header with a data size of 0, creating the file, so the output is a
        // valid empty WAVE from the start.
        encoder.outputHeader.writeTo(encoder.output);
        encoding = true;
    }

    public final class Encoder {
        public File output;
        final WaveHeader outputHeader = new WaveHeader();

        public void encode(short[] samples, int count) {
            synchronized (WaveWriter.this) {
                // Writing stops once either scratch field is cleared, even while encoding is on.
                if (!encoding || outputStream == null || header == null) return;
                int n = Math.min(count, samples.length);
                byte[] out = new byte[n * 2];
                for (int i = 0; i < n; i++) {
                    out[2 * i] = (byte) samples[i];
                    out[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                // The file is opened in append mode for each chunk. If the write fails, the header
                // sizes are not advanced.
                try (FileOutputStream stream = new FileOutputStream(output, true)) {
                    stream.write(out);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // For example, 100 samples add 200 bytes, giving dataSize 200 and riffSize 236.
                outputHeader.dataSize += out.length;
                outputHeader.riffSize = 36 + outputHeader.dataSize;
                outputHeader.writeTo(output);
            }
        }
    }
}
