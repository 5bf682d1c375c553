package app.cache.tools

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Whether the device looks safe to trade on: not rooted (no su binary, not a test-keys build).
 */
object SecurityStateChecker {

    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su")

    suspend fun check(context: Context): Boolean = withContext(Dispatchers.IO) {
        val testKeys = Build.TAGS?.contains("test-keys") == true
        !testKeys && suPaths.none { File(it).exists() }
    }
}
