/*
 * Shows or hides the soft keyboard through the input method service; both calls return quietly
 * when the context is null or yields no such service.
 */
package app.cache.tools

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * keyboard tools
 */
object KeyboardHelper {

    fun showKeyboard(context: Context?, view: View?) {
        // Focus is requested first so the keyboard opens for this view.
        view?.requestFocus()
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    fun hideKeyboard(context: Context?, view: View?) {
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
