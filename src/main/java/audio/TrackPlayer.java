/*
 * writeSamples and feedPeriod share a ring buffer guarded by the player's monitor, writing at
 * writeIndex and reading at readIndex, while bufferedCount tracks how full it is. The AudioTrack
 * write happens outside the lock.
 */
package audio;

import android.media.AudioTrack;

/**
 * Jitter buffer in front of an AudioTrack: decoded frames are queued by writeSamples, and every
 * playback period (320 frames) PlaybackListener moves the next 320 samples into the track, or
 * silence when fewer are queued.
 */
public final class TrackPlayer {
    public static final int PERIOD = 320;
    public static final int FRAME = 200;

    public AudioTrack audioTrack;
    public final short[] buffer = new short[8000];
    public int writeIndex;
    public int readIndex;
    public int bufferedCount;
    public long playedCount;
    public volatile boolean playing;
    public final short[] silence = new short[PERIOD];

    /** Queues up to 200 samples of samples starting at offset. */
    public synchronized void writeSamples(short[] samples, int offset) {
        // When offset is past the end of samples the count is negative and nothing is written.
        int n = Math.min(FRAME, samples.length - offset);
        for (int i = 0; i < n; i++) {
            // When the buffer is full the oldest sample is dropped, so 200 samples written into a
            // full 8000-sample buffer discard the 200 oldest.
            if (bufferedCount == buffer.length) {
                readIndex = (readIndex + 1) % buffer.length;
                bufferedCount--;
            }
            buffer[writeIndex] = samples[offset + i];
            writeIndex = (writeIndex + 1) % buffer.length;
            bufferedCount++;
        }
    }

    /** Moves one period into the track: queued samples when there are enough, else silence. */
    public void feedPeriod() {
        AudioTrack track = audioTrack;
        if (track == null || !playing) return;
        short[] out = new short[PERIOD];
        synchronized (this) {
            // With fewer than 320 samples queued, out stays all zeros and the queued samples wait;
            // 300 queued still plays silence.
            if (bufferedCount >= PERIOD) {
                for (int i = 0; i < PERIOD; i++) {
                    out[i] = buffer[readIndex];
                    readIndex = (readIndex + 1) % buffer.length;
                }
                bufferedCount -= PERIOD;
            }
        }
        track.write(out, 0, PERIOD);
        playedCount += PERIOD;
    }
}
