/*
 * Receives a device byte stream through a pipe, cuts it into frames, and turns those frames into
 * audio playback, optional recording and FhrData records. ReadThread copies pipe reads into the
 * shared RingBuffer. DecodeThread locks that buffer, finds frames that start with 0x55 0xAA and
 * branches on the type byte, either decoding ADPCM audio into writePcm or building FhrData for the
 * FhrCallback. Outgoing command frames are built here too and handed to the same callback's
 * sendCommand. The expected order is initAudio to create the pipe, ring buffer and AudioTrack,
 * then start to launch both threads, then stop or release; prepareWaveFile2 and stopRecording only
 * act while running is true.
 */
package fhr.comm;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.luckcome.lmtpdecorder.help.ADPCM;

import audio.PlaybackListener;
import audio.TrackPlayer;
import protocol.DecodedPacket;
import protocol.FhrData;
import protocol.RingBuffer;
import worker.WorkerThread;
import record.WaveHeader;
import record.WaveWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;

/**
 * 接收Device发来的数据。
 * 写入RingBuffer，并在此解析。
 */

public final class FhrController {

    /**
     * Read end, connected to pipeOut by initAudio; it is null before initAudio, after a failed
     * connect, and after stop or release.
     */
    public PipedInputStream pipeIn = null;
    /**
     * Write end paired with pipeIn; whatever is written here is what ReadThread later reads.
     */
    public PipedOutputStream pipeOut = null;
    public ReadThread readThread = null;
    /**
     * Shared by both threads; DecodeThread holds its monitor whenever it reads or moves count and
     * readPos.
     */
    public RingBuffer ringBuffer = null;
    public DecodeThread decodeThread = null;
    public TrackPlayer audioOutput = null;
    /**
     * When null, sendChannelCommand does nothing and sendLevelCommand only bumps pendingMarkerG.
     */
    public FhrCallback listener = null;

    /**
     * Set true by start() and false by stop(); initAudio also leaves it false, and
     * prepareWaveFile2, stopRecording and release check it.
     */
    public boolean running = false;
    /**
     * Gates encoding in writePcm; prepareWaveFile2 sets it on success, and stopRecording or any
     * setup failure clears it.
     */
    public boolean recording = false;

    /**
     * Pending-mark counters. Each type-2 or type-3 record consumes at most one from each counter
     * under the controller's monitor, and a nonzero F or G count sets markerF or markerG, so two
     * increments mark the next two records.
     */
    public int pendingMarkerF = 0;
    public int pendingMarkerG = 0;
    public int pendingMarkerH = 0;

    /**
     * Sequence number the next type-3 frame must carry to be reported; start and stop notices
     * (types 5 and 6) reset it to 0.
     */
    public int lastSeqNo = 0;

    // wav录制
    public WaveWriter recorder = null;

    /**
     * Copies raw device bytes from the pipe into the ring buffer, at most 107 bytes per pass,
     * which is the size of the largest frame.
     */
    public final class ReadThread extends WorkerThread {
        public final byte[] buffer = new byte[107];
        @Override
        public void doWork() {
            byte[] buf = buffer;
            try {
                // Taken before the pipe, so a read that release() ends still has its buffer.
                RingBuffer ringBuffer = FhrController.this.ringBuffer;
                InputStream in = pipeIn;
                if (null != in && buf.length > 0) {
                    // cnt is how many bytes actually arrived, and only that many are handed to the
                    // ring buffer.
                    int cnt = in.read(buf);
                    ringBuffer.write(cnt, buf);
                    try {
                        // Short pause between reads; an interrupt is printed and the pass still
                        // completes.
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                // An I/O failure on the pipe ends this pass without writing anything to the ring
                // buffer.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each pass takes one frame, or skips bytes toward the next header, inside the lock, then acts
     * on the frame outside it so that decoding and callbacks do not hold the ring buffer.
     */
    public final class DecodeThread extends WorkerThread {
        @Override
        public void doWork() {
            RingBuffer ringBuffer = FhrController.this.ringBuffer;
            boolean gotContent;
            // Quick first check: with 107 or fewer bytes buffered the pass only sleeps, so even
            // the short 8- to 12-byte frames wait until more than 107 bytes are present.
            synchronized (ringBuffer) {
                gotContent = ringBuffer.count > 107;
            }
            if (gotContent) {
                DecodedPacket packet = null;
                synchronized (ringBuffer) {
                    // Repeated inside the block that consumes bytes, so the count that is tested
                    // and the bytes that are taken come from one locked section.
                    if (ringBuffer.count > 107) {
                        int idx0 = ringBuffer.readPos;
                        int idx = idx0 % 4096;
                        byte[] data = ringBuffer.data;
                        // The third byte selects the frame length: 10 bytes for 0x01/0x03, 12 for
                        // 0x13, 107 for 0x08/0x09/0x19 and 8 for 0x30/0x31.
                        if (0x55 == data[idx] && (byte) 0xaa == data[(1 + idx0) % 4096]) {
                            packet = new DecodedPacket();
                            // Bytes remaining before the end of the 4096-byte array; the modulo
                            // updates keep readPos below 4096, so copying from idx0 stays in
                            // range.
                            int left = 4096 - idx0;
                            switch (data[(2 + idx0) % 4096]) {
                                case 0x01:
                                case 0x03:
                                    packet.type = 2;
                                    if (left >= 10) {
                                        System.arraycopy(data, idx0, packet.data, 0, 10);
                                        ringBuffer.readPos = (idx0 + 10) % 4096;
                                    } else {
                                        System.arraycopy(data, idx0, packet.data, 0, left);
                                        ringBuffer.readPos = (left + idx0) % 4096;
                                        System.arraycopy(ringBuffer.data, ringBuffer.readPos, packet.data, left, 10 - left);
                                        ringBuffer.readPos = (ringBuffer.readPos + (10 - left)) % 4096;
                                    }
                                    // Count drops by the full frame length, whichever branch did
                                    // the copy.
                                    ringBuffer.count -= 10;
                                    break;
                                case 0x13:
                                    packet.type = 3;
                                    if (left >= 12) {
                                        System.arraycopy(data, idx0, packet.data, 0, 12);
                                        ringBuffer.readPos = (idx0 + 12) % 4096;
                                    } else {
                                        System.arraycopy(data, idx0, packet.data, 0, left);
                                        ringBuffer.readPos = (left + idx0) % 4096;
                                        System.arraycopy(ringBuffer.data, ringBuffer.readPos, packet.data, left, 12 - left);
                                        ringBuffer.readPos = (ringBuffer.readPos + (12 - left)) % 4096;
                                    }
                                    ringBuffer.count -= 12;
                                    break;
                                case 0x19:
                                case 0x08:
                                case 0x09:
                                    packet.type = 1;
                                    // 0x19 becomes type 4, which decodes to 400 samples instead of
                                    // type 1's 200.
                                    if (0x19 == data[(2 + idx0) % 4096])
                                        packet.type = 4; // 10或12bit的音频数据
                                    if (left >= 107) {
                                        System.arraycopy(data, idx0, packet.data, 0, 107);
                                        ringBuffer.readPos = (idx0 + 107) % 4096;
                                    } else {
                                        System.arraycopy(data, idx0, packet.data, 0, left);
                                        ringBuffer.readPos = (left + idx0) % 4096;
                                        System.arraycopy(ringBuffer.data, ringBuffer.readPos, packet.data, left, 107 - left);
                                        ringBuffer.readPos = (ringBuffer.readPos + (107 - left)) % 4096;
                                    }
                                    ringBuffer.count -= 107;
                                    break;
                                case 0x30:
                                case 0x31:
                                    if (0x30 == data[(2 + idx0) % 4096])
                                        packet.type = 5; // 新设备开始发信息
                                    else
                                        packet.type = 6; // 新设备停止发信息
                                    if (left >= 8) {
                                        System.arraycopy(data, idx0, packet.data, 0, 8);
                                        ringBuffer.readPos = (idx0 + 8) % 4096;
                                    } else {
                                        System.arraycopy(data, idx0, packet.data, 0, left);
                                        ringBuffer.readPos = (left + idx0) % 4096;
                                        System.arraycopy(ringBuffer.data, ringBuffer.readPos, packet.data, left, 8 - left);
                                        ringBuffer.readPos = (ringBuffer.readPos + (8 - left)) % 4096;
                                    }
                                    ringBuffer.count -= 8;
                                    break;
                                default:
                                    // Unknown type byte: the two header bytes and the type byte
                                    // are dropped, and the search resumes after them.
                                    ringBuffer.readPos = (idx0 + 3) % 4096;
                                    ringBuffer.count -= 3;
                                    break;
                            }
                        } else {
                            // No header at this position: one byte is dropped and the next
                            // position is tried, which resynchronizes after stray bytes or a
                            // partial frame.
                            ringBuffer.readPos = (idx0 + 1) % 4096;
                            ringBuffer.count--;
                        }
                    }
                }
                if (null != packet) {
                    switch (packet.type) {
                        case 1:
                            // Bytes 3-102 are the 100 ADPCM input bytes that fill 200 samples;
                            // bytes 104-106 are passed as the decoder's remaining arguments.
                            short[] samples = new short[200];
                            ADPCM.decodeAdpcm(samples, 0, packet.data, 3, 100, packet.data[104], packet.data[105], packet.data[106]);
                            writePcm(samples);
                            break;
                        case 2: {
                            FhrData fhr = new FhrData();
                            // Layout: byte 3 is the sequence number, bytes 5 and 6 go to fhr1 and
                            // fhr2, byte 7 holds mode in bits 0-1 and flag1 in bit 2, and byte 8
                            // holds status in bits 0-3 and flags in bits 4, 6 and 7. For example,
                            // byte 8 = 0xD3 gives status 3 and flag2, flag3 and flag4 all 1.
                            fhr.seqNo = packet.data[3] & 0xff;
                            fhr.fhr1 = packet.data[5];
                            fhr.fhr2 = packet.data[6];
                            fhr.mode = (byte) (packet.data[7] & 0x03);
                            fhr.flag1 = (byte) (((packet.data[7] & 0x04) != 0) ? 1 : 0);
                            fhr.status = (byte) (packet.data[8] & 0x0f);
                            fhr.flag2 = (byte) (((packet.data[8] & 0x10) != 0) ? 1 : 0);
                            fhr.flag3 = (byte) (((packet.data[8] & 0x40) != 0) ? 1 : 0);
                            fhr.flag4 = (byte) (((packet.data[8] & 0x80) != 0) ? 1 : 0);
                            boolean flag = false;
                            // Each counter is tested and decremented in its own synchronized
                            // block, so sendLevelCommand can add marks from another thread while
                            // this record takes one.
                            synchronized (FhrController.this) {
                                if (pendingMarkerF > 0) {
                                    pendingMarkerF--;
                                    flag = true;
                                }
                            }
                            if (flag) fhr.markerF = 1;
                            flag = false;
                            synchronized (FhrController.this) {
                                if (pendingMarkerG > 0) {
                                    pendingMarkerG--;
                                    flag = true;
                                }
                            }
                            if (flag) fhr.markerG = 1;
                            flag = false;
                            synchronized (FhrController.this) {
                                if (pendingMarkerH > 0) {
                                    pendingMarkerH--;
                                }
                            }
                            // The callback runs on the decode thread.
                            if (null != listener) {
                                listener.fhrDataChanged(fhr);
                            }
                            break;
                        }
                        case 3: {
                            byte chk = 0;
                            // The checksum is the wrapping byte sum of bytes 0-10, compared with
                            // byte 11; on a mismatch the frame is dropped with no callback.
                            for (int i = 0; i < 11; i++) chk += packet.data[i];
                            if (chk != packet.data[11]) break;
                            // Little-endian 16-bit number: bytes 0x34, 0x12 give 0x1234 (4660).
                            int dtSeqNo = (packet.data[3] & 0xff) | ((packet.data[4] & 0xff) << 8);
                            if (null != listener) {
                                // Each frame that passes the checksum is answered, before the
                                // sequence test, with an 8-byte 0x31 frame whose last byte is the
                                // wrapping sum of the first seven.
                                byte[] data = new byte[]{0x55, (byte) 0xaa, 0x31, 0, 0, 0, 0, 0};
                                Log.e("TAG", "start or stop----->stop");
                                data[7] = (byte) (data[0] + data[1] + data[2] + data[3] + data[4] + data[5] + data[6]);
                                listener.sendCommand(data);
                            }
                            // Only the expected number is reported, and either way the expectation
                            // becomes one past the received number. With lastSeqNo 5, a frame
                            // numbered 5 is reported and 6 is expected next, while a frame
                            // numbered 8 is dropped and 9 is expected.
                            if (lastSeqNo != dtSeqNo) {
                                lastSeqNo = dtSeqNo + 1;
                                break;
                            }
                            lastSeqNo = dtSeqNo + 1;
                            FhrData fhr = new FhrData();
                            // Same field layout as type 2, shifted two bytes later because the
                            // 16-bit sequence number fills bytes 3-4.
                            fhr.seqNo = packet.data[5] & 0xff;
                            fhr.fhr1 = packet.data[7];
                            fhr.fhr2 = packet.data[8];
                            fhr.mode = (byte) (packet.data[9] & 0x03);
                            fhr.flag1 = (byte) (((packet.data[9] & 0x04) != 0) ? 1 : 0);
                            fhr.status = (byte) (packet.data[10] & 0x0f);
                            fhr.flag2 = (byte) (((packet.data[10] & 0x10) != 0) ? 1 : 0);
                            fhr.flag3 = (byte) (((packet.data[10] & 0x40) != 0) ? 1 : 0);
                            fhr.flag4 = (byte) (((packet.data[10] & 0x80) != 0) ? 1 : 0);
                            boolean flag = false;
                            synchronized (FhrController.this) {
                                if (pendingMarkerF > 0) {
                                    pendingMarkerF--;
                                    flag = true;
                                }
                            }
                            if (flag) fhr.markerF = 1;
                            flag = false;
                            synchronized (FhrController.this) {
                                if (pendingMarkerG > 0) {
                                    pendingMarkerG--;
                                    flag = true;
                                }
                            }
                            if (flag) fhr.markerG = 1;
                            flag = false;
                            synchronized (FhrController.this) {
                                if (pendingMarkerH > 0) {
                                    pendingMarkerH--;
                                }
                            }
                            if (null != listener) {
                                listener.fhrDataChanged(fhr);
                            }
                            break;
                        }
                        case 4: {
                            samples = new short[400];
                            // Same 100-byte payload and trailing arguments as type 1, plus 0x0a,
                            // filling 400 samples.
                            ADPCM.decodeAdpcmFor10Or12BitAnd100ms(samples, 0, packet.data, 3, 100, packet.data[104], packet.data[105], packet.data[106], (byte) 0x0a);
                            writePcm(samples);
                            break;
                        }
                        case 5: {
                            // Start and stop notices reset the expectation, so the next type-3 run
                            // is matched from 0.
                            lastSeqNo = 0;
                            break;
                        }
                        case 6: {
                            lastSeqNo = 0;
                            break;
                        }
                    }
                }
            } else {
                try {
                    // Idle wait while too few bytes are buffered.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens <fileName>.wav inside the given directory in append mode, writes a fresh header,
     * starts the encoder and sets recording; when not running, it only clears recording.
     */
    public void prepareWaveFile2(File file, String fileName) {
        if (!running) {
            recording = false;
            return;
        }
        WaveWriter writer = new WaveWriter();
        // recorder is replaced before the file is opened, so a failure leaves it set while
        // recording is false, and writePcm then skips it.
        recorder = writer;
        synchronized (writer) {
            try {
                Log.e(writer.tag, "prepareWaveFile()... ");
                if (null == writer.file) {
                    writer.file = new File(file, fileName + ".wav");
                    writer.outputStream = new FileOutputStream(writer.file, true);
                    (writer.header = new WaveHeader()).writeTo(writer.file);
                }
            } catch (FileNotFoundException e) {
                // On failure the writer is left without a file, encoding is never started, and
                // recording is off.
                e.printStackTrace();
                writer.file = null;
                recording = false;
                return;
            }
            if (null != writer.file) {
                writer.startEncoding();
            }
        }
        recording = true;
    }

    /**
     * Sends one decoded frame to playback and, while recording, to the encoder; 200-sample frames
     * come from type 1 and 400-sample frames from type 4.
     */
    public void writePcm(short[] samples) {
        int samplingPerFrame = samples.length;
        if (null != audioOutput) audioOutput.writeSamples(samples, 0);
        // 400-sample frames get a second writeSamples call that starts at index 200.
        if (400 == samplingPerFrame && null != audioOutput) {
            audioOutput.writeSamples(samples, 200);
        }
        // The whole frame goes to the encoder in one call, whatever its size.
        if (recording && null != recorder) recorder.encoder.encode(samples, samples.length);
    }

    /**
     * Closes the stream, rewrites the header for an empty data chunk (RIFF size 36 + 0), then
     * deletes that scratch file; the encoder's recording beside it (<fileName>.mp3) is kept.
     */
    public void stopRecording() {
        // Does nothing once stop() has run, even if recording is still true.
        if (!running) return;
        if (recording && null != recorder) {
            WaveWriter writer = recorder;
            recording = false;
            synchronized (writer) {
                FileOutputStream out = writer.outputStream;
                if (null != out) {
                    try {
                        out.close();
                        // The reference is cleared only when close succeeds.
                        writer.outputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                WaveHeader header = writer.header;
                if (null != header) {
                    header.riffSize = 36;
                    header.dataSize = 0;
                    header.writeTo(writer.file);
                    writer.header = null;
                }
                File waveFile = writer.file;
                if (null != waveFile && waveFile.exists()) {
                    writer.file.delete();
                    writer.file = null;
                }
                if (null != writer.encoder) {
                    Log.e(writer.tag, "stopMp3()... ");
                }
            }
        }
    }

    /**
     * Builds the connected pipe, the ring buffer and a 4000 Hz mono 16-bit streaming AudioTrack;
     * running is left false, so start() must follow for the threads to run.
     */
    public void initAudio() {
        pipeIn = new PipedInputStream();
        pipeOut = new PipedOutputStream();
        try {
            // If connecting fails, both pipe ends are closed and nulled, and setup ends before any
            // ring buffer or player exists.
            pipeOut.connect(pipeIn);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            try {
                pipeIn.close();
                pipeOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pipeIn = null;
            pipeOut = null;
            running = false;
            return;
        }
        ringBuffer = new RingBuffer();
        TrackPlayer player = new TrackPlayer();
        audioOutput = player;
        // Smallest buffer size the platform accepts for this format; the factor of 1 leaves it
        // unchanged.
        int bufferSize = AudioTrack.getMinBufferSize(4000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) * 1;
        (player.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 4000, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM)).setPositionNotificationPeriod(320);
        // The listener is notified every 320 frames, which is 80 ms at 4000 Hz.
        player.audioTrack.setPlaybackPositionUpdateListener(new PlaybackListener(player));
        // Player counters start at zero for the new track.
        player.writeIndex = 0;
        player.readIndex = 0;
        player.bufferedCount = 0;
        player.playedCount = 0;
        player.playing = true;
        player.audioTrack.play();
        // 先写入三帧静音
        short[] silence = player.silence;
        Arrays.fill(silence, (short) 0);
        // Three writes of 320 zero samples put 240 ms of silence at 4000 Hz ahead of any decoded
        // audio.
        player.audioTrack.write(silence, 0, 320);
        player.audioTrack.write(silence, 0, 320);
        player.audioTrack.write(silence, 0, 320);
        running = false;
    }

    /**
     * Closes both pipes first, then stops the threads if running, drops the ring buffer and
     * listener, and releases the AudioTrack.
     */
    public void release() {
        try {
            if (null != pipeIn) {
                pipeIn.close();
                pipeIn = null;
            }
            if (null != pipeOut) {
                pipeOut.close();
                pipeOut = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // By this point stop() finds both pipes already null and skips closing them.
        if (running) this.stop();
        if (null != ringBuffer) {
            ringBuffer = null;
        }
        if (null != listener) {
            listener = null;
        }
        if (null != audioOutput && null != audioOutput.audioTrack) {
            audioOutput.audioTrack.release();
        }
    }

    /**
     * Builds the 9-byte frame 55 AA 0A, channel, FF FF FF FF, checksum, where the checksum is the
     * wrapping sum of bytes 3-7. Channel 2 gives 2 + 4 × 0xFF = 1022, so the checksum is 0xFE.
     * Channels outside 0-7 are sent as 0.
     */
    public void sendChannelCommand(int channel) {
        if (null != listener) {
            byte chk = 0, ch;
            byte[] data = new byte[9];
            if (channel > 7 || channel < 0) ch = 0;
            else ch = (byte) channel;
            data[0] = 0x55;
            data[1] = (byte) 0xaa;
            data[2] = 0x0a;
            data[3] = ch;
            data[4] = (byte) 0xff;
            data[5] = (byte) 0xff;
            data[6] = (byte) 0xff;
            data[7] = (byte) 0xff;
            for (int i = 0; i < 5; i++) chk += data[3 + i];
            data[8] = chk;
            listener.sendCommand(data);
        }
    }

    /**
     * Same frame shape with FF, level, 01, FF, FF in bytes 3-7. Level 3 sums to 0x301, so the
     * checksum is 0x01. Levels outside 0-3 become 0.
     */
    public void sendLevelCommand(int level) {
        if (null != listener) {
            byte chk = 0, lvl;
            byte[] data = new byte[9];
            if (level > 3 || level < 0) lvl = 0;
            else lvl = (byte) level;
            data[0] = 0x55;
            data[1] = (byte) 0xaa;
            data[2] = 0x0a;
            data[3] = (byte) 0xff;
            data[4] = lvl;
            data[5] = 0x01;
            data[6] = (byte) 0xff;
            data[7] = (byte) 0xff;
            for (int i = 0; i < 5; i++) chk += data[3 + i];
            data[8] = chk;
            listener.sendCommand(data);
        }
        // Marks the next decoded FhrData record with markerG, even when no listener was there to
        // send the command.
        synchronized (this) {
            pendingMarkerG++;
        }
    }

    /**
     * Flags any old decode thread to stop, then launches a fresh DecodeThread and ReadThread and
     * sets running.
     */
    public void start() {
        if(null != decodeThread){
            if(decodeThread.running){
                decodeThread.running = false;
            }
            decodeThread = null;
        }
        // Always true after the block above, so every call creates a new decode thread.
        if (null == decodeThread) {
            decodeThread = new DecodeThread();
        }
        readThread = new ReadThread();
        if (null != decodeThread) decodeThread.start();
        if (null != readThread) readThread.start();
        running = true;
    }

    /**
     * Clears running, signals both threads through their running flags and drops them, closes the
     * pipes and releases the AudioTrack. ReadThread skips reading while pipeIn is null, so a later
     * start() receives no bytes until initAudio runs again.
     */
    public void stop() {
        running = false;
        if (null != readThread) {
            if (readThread.running) {
                readThread.running = false;
            }
            readThread = null;
        }
        if (null != decodeThread) {
            if (decodeThread.running) {
                decodeThread.running = false;
            }
            decodeThread = null;
        }
        try {
            if (null != pipeIn) {
                pipeIn.close();
                pipeIn = null;
            }
            if (null != pipeOut) {
                pipeOut.close();
                pipeOut = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (null != audioOutput && null != audioOutput.audioTrack) {
            audioOutput.audioTrack.release();
        }
    }
}
