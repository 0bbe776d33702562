// Stand-in for the LC jaundice meter decoder SDK, not served. Its wire format is not published, so
// this stand-in reads the following frames (the test device must send the same), which may arrive
// split over several notifications or several in one:
//   0xA5, cmd, n, payload[n], checksum = (sum of all bytes before it) & 0xFF
//   cmd 0x01: one measurement, payload = u16 big-endian in 0.1 mg/dL -> jaundiceOnceValue, jaundiceValue
//   cmd 0x02: the device's average, payload = u16 big-endian in 0.1 mg/dL -> jaundiceAvgValue
//   cmd 0x03: probe pressure, payload = current, target (one byte each) -> getCurrentPressure
//   cmd 0x04: command state, payload = one byte -> cmdSendState
// A frame with a bad checksum is dropped; bytes before a 0xA5 are skipped.
package jaundice;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class FetalDataSet {
    public static final int HEAD = 0xA5;

    private SecondLinkSpan listener;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public SecondLinkSpan getListener() {
        return listener;
    }

    public void setListener(SecondLinkSpan listener) {
        this.listener = listener;
    }

    public synchronized void decode(byte[] data) {
        if (data == null) return;
        pending.write(data, 0, data.length);
        byte[] buf = pending.toByteArray();
        int pos = 0;
        while (pos < buf.length) {
            if ((buf[pos] & 0xff) != HEAD) {
                pos++;
                continue;
            }
            if (buf.length - pos < 3) break;
            int n = buf[pos + 2] & 0xff;
            int frameLength = 3 + n + 1;
            if (buf.length - pos < frameLength) break;
            int sum = 0;
            for (int i = 0; i < frameLength - 1; i++) sum += buf[pos + i] & 0xff;
            if ((sum & 0xff) == (buf[pos + frameLength - 1] & 0xff)) {
                dispatch(buf[pos + 1] & 0xff, buf, pos + 3, n);
                pos += frameLength;
            } else {
                pos++;
            }
        }
        pending.reset();
        pending.write(buf, pos, buf.length - pos);
    }

    private void dispatch(int cmd, byte[] b, int at, int n) {
        SecondLinkSpan l = listener;
        if (l == null) return;
        switch (cmd) {
            case 0x01:
                if (n >= 2) {
                    float value = (((b[at] & 0xff) << 8) | (b[at + 1] & 0xff)) / 10f;
                    l.jaundiceOnceValue(String.format(Locale.US, "%.1f", value));
                    l.jaundiceValue(value);
                }
                break;
            case 0x02:
                if (n >= 2) l.jaundiceAvgValue((((b[at] & 0xff) << 8) | (b[at + 1] & 0xff)) / 10f);
                break;
            case 0x03:
                if (n >= 2) l.getCurrentPressure(b[at] & 0xff, b[at + 1] & 0xff);
                break;
            case 0x04:
                if (n >= 1) l.cmdSendState(b[at] & 0xff);
                break;
            default:
                break;
        }
    }
}
