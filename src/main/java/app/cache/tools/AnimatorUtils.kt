package app.cache.tools

import android.animation.Animator

object AnimatorUtils {

    /** The given animators followed by [extra]. */
    @JvmStatic
    fun mergeAnimators(animators: Array<Animator>, extra: Animator): Array<Animator> = animators + extra
}
