/*
 * Feeds raw bytes from a Bluetooth source into an FhrController decoder and reports the decoded
 * readings back through Callback. broadcastUpdate writes incoming bytes into a piped stream, and
 * ReadThread reads them in chunks of up to 107 bytes and copies each chunk into the decoder's
 * pipeOut while the decoder is running. The decoder answers through LMTPDListener, which formats a
 * text summary, passes it and the FhrData on to Callback, and forwards device commands to
 * sendWriteCmd. start must run before broadcastUpdate; cancel stops reading and the decoder, and
 * onDestroy also releases the decoder.
 */
package com.zaldebex.health.manager.ble

import android.util.Log
import fhr.comm.FhrCallback
import fhr.comm.FhrController
import protocol.FhrData
import java.io.File
import java.io.IOException
import java.io.PipedInputStream
import java.io.PipedOutputStream

class BlueDataAnalysis {
    var pi: PipedInputStream? = null
    var po: PipedOutputStream? = null
    var mLMTPDecoder: FhrController? = FhrController()
    /**
     * Keeps ReadThread's loop going; start sets it true, and cancel or a failed read sets it
     * false.
     */
    private var isReading = false
    var isRecord = false

    var mReadThread: ReadThread? = null
    var isDataLostFlag = false

    var mCallback: Callback? = null

    /**
     * Asks the decoder to prepare a wave file named fname under path, then marks recording as
     * active.
     */
    fun recordStart(path: File, fname: String) {
        mLMTPDecoder?.prepareWaveFile2(path, fname)
        isRecord = true
        mCallback?.dispServiceStatus("记录中。。。")
    }

    fun recordFinished() {
        isRecord = false
        mLMTPDecoder?.stopRecording()
        mCallback?.dispServiceStatus("记录结束")
    }

    fun getReadingStatus(): Boolean {
        return isReading
    }

    fun getRecordStatus(): Boolean {
        return isRecord
    }

    interface Callback {
        fun dispInfor(msg: String)

        /**
         * Receives realtime data such as FHR and TOCO.
         */
        fun dispData(fhrData: FhrData)
        fun sendWriteCmd(cmd: ByteArray)
        fun dispServiceStatus(status: String)
    }

    inner class ReadThread : Thread() {
        /**
         * The streams are captured when the thread is built, so a later start that replaces pi and
         * po does not change this thread's streams.
         */
        private val input = pi
        private val output = po
        override fun run() {
            var len: Int = 0
            val buffer = ByteArray(107)
            while (isReading) {
                try {
                    // Blocks until bytes arrive and returns -1 once the write end is closed and
                    // the pipe is drained, which ends the loop.
                    len = input!!.read(buffer)
                    if (len < 0) break
                    // Chunks read while the decoder is not running are dropped, not queued.
                    if (mLMTPDecoder != null && mLMTPDecoder!!.running) {
                        try {
                            if (mLMTPDecoder!!.pipeOut != null) {
                                mLMTPDecoder!!.pipeOut!!.write(buffer, 0, len)
                                mLMTPDecoder!!.pipeOut!!.flush()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        sleep(10)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    isDataLostFlag = false
                } catch (e: IOException) {
                    // Any read failure stops the loop; the input stream is closed after the loop
                    // ends.
                    isReading = false
                }
            }
            try {
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Closing the write end lets run drain the remaining bytes, read -1 and exit.
         */
        fun cancel() {
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing before start, because po is still null; a write failure is only printed.
     */
    fun broadcastUpdate(action: String, data: ByteArray) {
        try {
            po?.write(data)
            po?.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun cancel() {
        isReading = false
        if (mReadThread != null) {
            mReadThread!!.cancel()
            mReadThread = null
        }
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.stop()
        }
    }

    fun onDestroy() {
        cancel()
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.release()
            mLMTPDecoder = null
        }
    }

    fun setCallback(cb: Callback) {
        mCallback = cb
    }

    var mLMTPDListener: LMTPDListener

    /**
     * The listener is attached before initAudio, so the decoder has a callback target from its
     * first output.
     */
    init {
        mLMTPDListener = LMTPDListener()
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.listener = mLMTPDListener
        }
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.initAudio()
        }
    }

    /**
     * Closes the old thread's write end first, then builds and connects a new pipe before the new
     * ReadThread is created, because the thread captures pi and po in its constructor.
     */
    fun start() {
        if (mReadThread != null) {
            if (mReadThread!!.isAlive) {
                mReadThread!!.cancel()
            }
            mReadThread = null
        }
        pi = PipedInputStream()
        po = PipedOutputStream()
        try {
            pi!!.connect(po)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        isReading = true
        mReadThread = ReadThread()
        mReadThread!!.start()
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.start()
        }
    }


    inner class LMTPDListener : FhrCallback {
        override fun sendCommand(cmd: ByteArray) {
            if (mCallback != null) {
                mCallback!!.sendWriteCmd(cmd)
            }
        }

        fun fhrDataError(errCode: Int) {}
        override fun fhrDataChanged(fhrData: FhrData) {
            // Labels do not follow field names: TOCO shows fhr2, both AFM and afmFlag show flag1,
            // SIGN shows mode, and BATT shows status; %-3d left-pads each value to three
            // characters, so 5 prints as "5  ".
            val msg = String.format("FHR1: %-3d\n" +
                    "TOCO: %-3d\n" +
                    "AFM: %-3d\n" +
                    "SIGN: %-3d\n" +
                    "afmFlag: %-3d\n" +
                    "BATT: %-3d\n" +
                    "isFHR1: %-3d\n" +
                    "isTOCO: %-3d\n" +
                    "isAFM: %-3d\n",
                fhrData!!.fhr1,
                fhrData!!.fhr2,
                fhrData!!.flag1,
                fhrData!!.mode,
                fhrData!!.flag1,
                fhrData!!.status,
                fhrData!!.flag2,
                fhrData!!.flag3,
                fhrData!!.flag4
            )

            // Nonzero marker bytes are only logged; they are not forwarded separately.
            if (fhrData!!.markerF.toInt() != 0) {
                Log.e("LMTPD", "LMTPD...1...fm")
            }
            if (fhrData!!.markerG.toInt() != 0) {
                Log.e("LMTPD", "LMTPD...2...toco")
            }
            if (mCallback != null) {
                mCallback!!.dispInfor(msg)
            }
            if (mCallback != null) {
                mCallback!!.dispData(fhrData)
            }
        }
    }

    /**
     * Does nothing once onDestroy has set the decoder to null.
     */
    fun setTocoReset(value: Int){
        if (mLMTPDecoder != null) {
            mLMTPDecoder!!.sendLevelCommand(value)
        }
    }

    fun setFhrVolume(value: Int){
        if (mLMTPDecoder != null) {
                mLMTPDecoder!!.sendChannelCommand(value)
        }
    }
    fun setFM() {
        if (mLMTPDecoder != null) {
            // The increment runs while holding the decoder's monitor, so setFM calls from two
            // threads are both counted.
            synchronized(mLMTPDecoder!!) {
                ++mLMTPDecoder!!.pendingMarkerF
            }
        }
    }
}
