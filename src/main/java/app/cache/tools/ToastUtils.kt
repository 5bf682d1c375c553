package app.cache.tools

import android.widget.Toast
import androidx.annotation.StringRes
import com.norvetra.worker.lib.common.app.App

/**
 * Short toasts on the application context. Blank texts are not shown.
 */
object ToastUtils {

    @JvmStatic
    fun show(text: String?) {
        if (text.isNullOrBlank()) return
        Toast.makeText(App.get(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: String?) = show(text)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = show(App.get().getString(resId))

    @JvmStatic
    fun showText(@StringRes resId: Int) = showToast(resId)

    /** An error message from a failed request or a form check. */
    @JvmStatic
    fun showError(text: String?) = show(text)

    @JvmStatic
    fun toast(text: String?) = show(text)
}
