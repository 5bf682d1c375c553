package app.cache.tools

import com.norvetra.worker.lib.common.R

/**
 * Resources that image loading falls back to.
 */
object ResourceDefaults {

    /** Shown while an image loads and when it fails. */
    @JvmStatic
    fun getPlaceholder(): Int = R.drawable.picture_image_placeholder
}
