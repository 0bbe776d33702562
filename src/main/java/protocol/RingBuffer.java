/*
 * Shared byte queue whose write drops the oldest bytes on overflow.
 */
package protocol;

/**
 * Byte ring of 4096 bytes between FhrController's reader and decoder. Both sides lock on the
 * buffer; readPos and count are moved by the decoder, write appends after the last byte. When full,
 * the oldest bytes are dropped to make room.
 */
public final class RingBuffer {
    public final byte[] data = new byte[4096];
    public int readPos = 0;
    public int count = 0;

    public synchronized void write(int cnt, byte[] buf) {
        if (cnt <= 0 || buf == null) return;
        if (cnt > buf.length) cnt = buf.length;
        for (int i = 0; i < cnt; i++) {
            // For example, when the buffer is full and readPos is 10, the byte at 10 is dropped,
            // readPos becomes 11, and the new byte lands at (11 + 4095) % 4096 = 10.
            if (count == data.length) {
                readPos = (readPos + 1) % data.length;
                count--;
            }
            data[(readPos + count) % data.length] = buf[i];
            count++;
        }
    }
}
