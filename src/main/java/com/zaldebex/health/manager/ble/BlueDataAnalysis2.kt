/*
 * Feeds raw bytes received over Bluetooth into an FhrController decoder and passes its decoded
 * results to a registered Callback. broadcastUpdate writes each chunk into a piped stream, and
 * ReadThread drains the other end and copies the bytes into the decoder's own pipeOut while the
 * decoder is running. The decoder reports back through LMTPDListener, which formats the values for
 * dispInfor, passes the FhrData to dispData and hands outgoing device commands to sendWriteCmd.
 * start() must run before data arrives, because broadcastUpdate drops bytes while po is null, and
 * onDestroy() tears everything down and clears the shared instance.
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

class BlueDataAnalysis2() {

    var mLMTPDecoder: FhrController? = FhrController()
    var mLMTPDListener = LMTPDListener()
    var mReadThread: ReadThread? = null

    private var isReading = false
    private var isRecord = false
    private var dataLostFlag = false

    var pi: PipedInputStream? = null //数据输入流
    var po: PipedOutputStream? = null //数据输出流

    var mCallback: Callback? = null

    companion object {

        /**
         * Shared instance, created lazily by getInstance and set back to null by onDestroy, so the
         * next getInstance call builds a new decoder and new pipes.
         */
        var sInstance: BlueDataAnalysis2? = null

        @Synchronized
        fun getInstance(): BlueDataAnalysis2? {
            if (sInstance == null) {
                sInstance = BlueDataAnalysis2()
            }
            return sInstance
        }
    }

    init {
        if (mLMTPDecoder != null) {
            // The listener is attached before initAudio, so callbacks raised from then on reach
            // this instance.
            mLMTPDecoder!!.listener = mLMTPDListener
            mLMTPDecoder!!.initAudio()
        }
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    interface Callback {
        fun dispInfor(str: String)
        fun dispData(data: FhrData)
        fun dispServiceStatus(str: String)
        fun sendWriteCmd(cmd: ByteArray)
    }

    inner class LMTPDListener : FhrCallback {

        override fun fhrDataChanged(data: FhrData) {
            val strInf = String.format(
                "FHR1: %-3d\nTOCO: %-3d\nAFM: %-3d\nSIGN: %-3d\nafmFlag: %-3d\nBATT: %-3d\nisFHR1: %-3d\nisTOCO: %-3d\nisAFM: %-3d\n",
                data.fhr1,
                data.fhr2,
                data.flag1,
                data.mode,
                data.flag1,
                data.status,
                data.flag2,
                data.flag3,
                data.flag4
            )
            // markerF and markerG are only logged here; the whole data object still goes to
            // dispData below.
            if (data.markerF != 0.toByte()) {
                Log.e("LMTPD", "LMTPD...1...fm")
            }
            if (data.markerG != 0.toByte()) {
                Log.e("LMTPD", "LMTPD...2...toco")
            }

            mCallback?.dispInfor(strInf)
            mCallback?.dispData(data)
        }

        fun fhrDataError(err: Int) {
        }

        override fun sendCommand(cmd: ByteArray) {
            mCallback?.sendWriteCmd(cmd)
        }
    }

    inner class ReadThread : Thread() {
        /**
         * The pipe ends are captured when the thread is built, so start() creates pi and po first,
         * and a later start() call cannot redirect an already running thread.
         */
        private val input = pi
        private val output = po

        fun cancel() {
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        override fun run() {
            var buffer: ByteArray
            var hasRead = 0
            buffer = ByteArray(107)
            // The loop ends when cancel() closes this thread's write end, when isReading is
            // cleared, or when the pipe throws, for example after onDestroy closes it.
            while (isReading) {
                try {
                    hasRead = input!!.read(buffer)
                    // A negative count means end of stream, which the piped reader reports once
                    // the write end is closed and its buffer is empty.
                    if (hasRead < 0) break
                    // forward the received bytes to the decoder while it is running
                    if (mLMTPDecoder != null && mLMTPDecoder!!.running) {
                        try {
                            mLMTPDecoder!!.pipeOut?.write(buffer, 0, hasRead)
                            mLMTPDecoder!!.pipeOut?.flush()
                        } catch (e1: IOException) {
                            e1.printStackTrace()
                        }
                    }
                    try {
                        // Pause about 10 ms between reads; an interrupt only prints a trace and
                        // the loop carries on.
                        sleep(10)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // Each completed read clears the flag, so a true value set through
                    // setDataLostFlag lasts only until the next chunk is processed.
                    dataLostFlag = false
                } catch (e: IOException) {
                    isReading = false
                }
            }
        }
    }


    fun start() {
        if (mReadThread != null) {
            if (mReadThread!!.isAlive) {
                // Closing the old thread's write end lets its read return end of stream, so that
                // thread leaves its loop instead of waiting on a pipe nobody writes to.
                mReadThread!!.cancel()
            }
            mReadThread = null
        }

        pi = PipedInputStream()
        po = PipedOutputStream()
        try {
            pi?.connect(po)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        isReading = true
        mReadThread = ReadThread()
        mReadThread?.start()

        mLMTPDecoder?.start()
    }

    fun isRecord(): Boolean {
        return isRecord
    }

    fun getRecordStatus(): Boolean {
        return isRecord
    }

    fun getReadingStatus(): Boolean {
        return isReading
    }

    fun isDataLostFlag(): Boolean {
        return dataLostFlag
    }

    fun setDataLostFlag(dataLostFlag: Boolean) {
        this.dataLostFlag = dataLostFlag
    }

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

    fun cancel() {
        isReading = false

        mReadThread?.cancel()
        mReadThread = null

        mLMTPDecoder?.stop()
    }

    fun setFM() {
        mLMTPDecoder?.apply {
            // Locking on the decoder object serializes this increment with any other block
            // synchronized on that same object.
            synchronized(this) {
                pendingMarkerF++
            }
        }
    }

    fun setRecord(isRecord: Boolean) {
        this.isRecord = isRecord
    }

    fun setTocoReset(command: Int) {
        mLMTPDecoder?.sendLevelCommand(command)
    }

    fun setFhrVolume(penddingCvolume: Int) {
        mLMTPDecoder?.sendChannelCommand(penddingCvolume)
    }

    fun onDestroy() {
        cancel()
        if (mLMTPDecoder != null) {
            mLMTPDecoder?.release()
            mLMTPDecoder = null
        }

        if (mReadThread != null) {
            if (mReadThread!!.isAlive) {
                mReadThread!!.cancel()
            }
            mReadThread = null
        }
        if (po != null) {
            po!!.close()
            po = null
        }

        if (pi != null) {
            pi!!.close()
            pi = null
        }


        // Clearing the shared instance makes getInstance build a fresh object, since this one's
        // decoder has been released and set to null.
        if (sInstance != null) {
            sInstance = null
        }
    }

    /**
     * 数据流处理
     */
    fun broadcastUpdate(action: String, data: ByteArray) {
        //送数据给解码器
        try {
            // Bytes written while po is null, before start() or after onDestroy, are dropped
            // without any error.
            if (po != null) po!!.write(data)
            if (po != null) po!!.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


}
