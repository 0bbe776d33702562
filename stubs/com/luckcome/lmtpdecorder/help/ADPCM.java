// Stand-in for the Luckcome LMTPD decoder SDK's ADPCM helper (com.luckcome.lmtpdecorder.help),
// not served: standard IMA ADPCM decoding of the doppler's audio frames. Each input byte holds two
// 4-bit codes, low nibble first. The three state bytes of a frame are the predictor's low byte,
// its high byte (signed 16-bit predictor) and the step index (0..88).
package com.luckcome.lmtpdecorder.help;

public final class ADPCM {
    private static final int[] INDEX_TABLE = {-1, -1, -1, -1, 2, 4, 6, 8, -1, -1, -1, -1, 2, 4, 6, 8};

    private static final int[] STEP_TABLE = {
            7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45,
            50, 55, 60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307,
            337, 371, 408, 449, 494, 544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066,
            2272, 2499, 2749, 3024, 3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899,
            15289, 16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    private ADPCM() {
    }

    /**
     * Decodes len bytes of in (from inOff) into 2 * len samples of out (from outOff), starting
     * from the predictor (predLow | predHigh << 8) and step index. Returns the number of samples.
     */
    public static int decodeAdpcm(short[] out, int outOff, byte[] in, int inOff, int len,
                                  byte predLow, byte predHigh, byte index) {
        int predictor = (short) ((predLow & 0xff) | ((predHigh & 0xff) << 8));
        int stepIndex = clampIndex(index);
        int o = outOff;
        for (int i = 0; i < len; i++) {
            int b = in[inOff + i] & 0xff;
            for (int half = 0; half < 2; half++) {
                int code = half == 0 ? (b & 0x0f) : (b >> 4);
                int step = STEP_TABLE[stepIndex];
                int diff = step >> 3;
                if ((code & 4) != 0) diff += step;
                if ((code & 2) != 0) diff += step >> 1;
                if ((code & 1) != 0) diff += step >> 2;
                predictor += (code & 8) != 0 ? -diff : diff;
                if (predictor > 32767) predictor = 32767;
                if (predictor < -32768) predictor = -32768;
                stepIndex = clampIndex(stepIndex + INDEX_TABLE[code]);
                out[o++] = (short) predictor;
            }
        }
        return o - outOff;
    }

    /**
     * For 10- or 12-bit sources (bits) in 100 ms frames: decodes as decodeAdpcm, scales each
     * sample from the source's bit range to 16 bits, and doubles the sample rate by linear
     * interpolation, giving 4 * len samples.
     */
    public static int decodeAdpcmFor10Or12BitAnd100ms(short[] out, int outOff, byte[] in, int inOff, int len,
                                                      byte predLow, byte predHigh, byte index, byte bits) {
        short[] half = new short[len * 2];
        decodeAdpcm(half, 0, in, inOff, len, predLow, predHigh, index);
        int shift = Math.max(0, 16 - (bits & 0xff));
        int o = outOff;
        for (int i = 0; i < half.length; i++) {
            int cur = scale(half[i], shift);
            int next = i + 1 < half.length ? scale(half[i + 1], shift) : cur;
            out[o++] = (short) cur;
            out[o++] = (short) ((cur + next) / 2);
        }
        return o - outOff;
    }

    private static int scale(short s, int shift) {
        int v = s << shift;
        if (v > 32767) v = 32767;
        if (v < -32768) v = -32768;
        return v;
    }

    private static int clampIndex(int i) {
        return i < 0 ? 0 : Math.min(i, 88);
    }
}
