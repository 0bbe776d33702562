/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress. Length and type pass
 * straight through to the wrapped body. source() builds one buffered ForwardingSource on its first
 * call and caches it. Each read adds to a running count held on the outer body, then passes that
 * count and the total length to the callback.
 */
package com.zaldebex.health.manager.download

import okio.buffer
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source

class ProgressResponseBody(private val responseBody: ResponseBody):ResponseBody() {
    var bufferedSource: BufferedSource?=null
    var bytesRead:Long=0L
    var processCallback:(bytesRead:Long,contentLength:Long) -> Unit={_,_->}

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if(bufferedSource==null){
            //包装成带缓冲的Source
            bufferedSource=ProgressBufferedSource(responseBody.source()).buffer()
        }
        return bufferedSource!!
    }

    /**
     * 文件下载进度
     */
    fun setCallback(callback:(bytesRead:Long,contentLength:Long) -> Unit):ProgressResponseBody{
        processCallback=callback
        return this
    }

    inner class ProgressBufferedSource(source:Source?):ForwardingSource(source!!) {
        override fun read(sink:Buffer, byteCount:Long):Long {
            val read=super.read(sink,byteCount)
            // A read of -1 at end of stream adds nothing, so the callback then repeats the final
            // total.
            bytesRead+=if(read>0) read else 0L
            processCallback.invoke(bytesRead,responseBody.contentLength())
            return read
        }
    }
}
