/*
 * Copies text to the system clipboard as a labelled plain-text clip, replacing the current primary
 * clip.
 */
package app.cache.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
	fun copyToClipboard(context: Context?, copyKey: String?, copyValue: CharSequence?) {
		// A null context makes this cast throw.
		val clipboardManager =
			context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		val clipData = ClipData.newPlainText(copyKey, copyValue)
		clipboardManager.setPrimaryClip(clipData)
	}
}
