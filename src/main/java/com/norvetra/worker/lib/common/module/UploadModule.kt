package com.norvetra.worker.lib.common.module

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.listener.ItemCheckListener
import com.norvetra.worker.lib.common.data.UploadData
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Uploads one chosen picture to object storage: the bytes are PUT to ossEndPoint + dir + file name
 * (the address the upload config gives), and that address is the picture's URL. The result comes
 * on the main thread as onItemChecked(status, url or error, true): status > 0 is the HTTP status of
 * a stored upload, 0 a failure (then the text is the error).
 */
class UploadModule private constructor() {

    private var executor: ExecutorService? = null

    fun upload(data: UploadData, listener: ItemCheckListener?) {
        val media = data.localMedia
        val path = media?.compressPath?.takeIf { media.isCompressed } ?: media?.realPath ?: media?.path
        val exec = executor ?: Executors.newSingleThreadExecutor().also { executor = it }
        exec.execute {
            var status = 0
            var text: String?
            try {
                val file = File(path ?: "")
                val url = (data.ossEndPoint ?: "") + (data.dir ?: "") + System.currentTimeMillis() + "_" + file.name
                val conn = URL(url).openConnection() as HttpURLConnection
                val code = try {
                    conn.requestMethod = "PUT"
                    conn.doOutput = true
                    conn.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
                    conn.responseCode
                } finally {
                    conn.disconnect()
                }
                if (code in 200..299) status = code
                text = if (status > 0) url else "HTTP $code"
            } catch (e: Exception) {
                text = e.toString()
            }
            val result = if (TextUtils.isEmpty(text)) "" else text
            Handler(Looper.getMainLooper()).post { listener?.onItemChecked(status, result, true) }
        }
    }

    /** Stops the upload thread; the next upload starts a new one. */
    fun release() {
        executor?.shutdown()
        executor = null
    }

    companion object {
        private val shared: UploadModule by lazy { UploadModule() }

        @JvmStatic
        fun getInstance(): UploadModule = shared
    }
}
