/*
 * Fades RecyclerView items in the first time each position appears, with staggered start delays.
 * animateItemOnce lets through only positions above the last animated one and records the first.
 * animateView makes the view transparent, then plays the given animators together after a delay
 * from computeDelay. It stores the set under the view's hash so cancelAnimation can end it.
 * computeDelay spaces items one step apart from the first animated position and subtracts the time
 * already elapsed since the first animation started.
 */
package app.recycler.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Animates [RecyclerView] items the first time they are shown, fading them in and
 * staggering the start delay of each item by its position.
 */
class ItemEntranceAnimator(var parentRecyclerView: RecyclerView) {
  private var recyclerView: RecyclerView? = parentRecyclerView
  private val initialDelay = 150
  private val stepDelay = 100
  private val duration = 300

  private val runningAnimators = SparseArray<Animator>()

  /**
   * Working values, initialised from the defaults above
   */
  private var currentInitialDelay = initialDelay
  private var currentStepDelay = stepDelay
  private var currentDuration = duration

  private var enabled = true

  /**
   * Uptime of the first animateView call; -1 until then.
   */
  private var animationStartTime: Long = -1

  /**
   * First and last positions let through by animateItemOnce; both are -1 before any item is
   * animated.
   */
  private var firstAnimatedPosition = -1
  private var lastAnimatedPosition = -1

  fun animateView(i: Int, view: View, animators: Array<Animator>) {
    if (animationStartTime.toInt() == -1)
      animationStartTime = SystemClock.uptimeMillis()
    ViewCompat.setAlpha(view, 0f)
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(*animators)
    animatorSet.startDelay = computeDelay(i).toLong()
    animatorSet.duration = currentDuration.toLong()
    animatorSet.start()
    runningAnimators.put(view.hashCode(), animatorSet)
  }

  fun animateItemOnce(k: Int, view: View, animators: Array<Animator>) {
    // Positions at or below the last animated one are skipped, so scrolling back replays nothing.
    if (enabled && k > lastAnimatedPosition) {
      if (firstAnimatedPosition == -1) {
        firstAnimatedPosition = k
      }
      animateView(k, view, animators)
      lastAnimatedPosition = k
    }
  }

  @SuppressLint("NewApi")
  fun computeDelay(i: Int): Int {

    var lastVisibleItem: Int
    var firstVisibleItem: Int
    var delay: Int
    val layoutManager = recyclerView?.layoutManager

    if (layoutManager is LinearLayoutManager) {
      lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
      firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
    } else if (layoutManager is StaggeredGridLayoutManager) {
      lastVisibleItem = getMaxLastVisiblePosition(layoutManager)
      firstVisibleItem = getFirstSpanLastVisiblePosition(layoutManager)
    } else {
      // Other layout managers report no visible range.
      lastVisibleItem = 0; firstVisibleItem = 0
    }
    // The last animated position counts as visible even if the layout reports a smaller one.
    lastVisibleItem = Math.max(lastVisibleItem, lastAnimatedPosition)

    //Not currently visible
    if (lastVisibleItem - firstVisibleItem + 1 < i - 1 - firstAnimatedPosition) {
      // The item lies beyond the visible span counted from the first animated position, so it gets
      // one step, plus one step per column in a grid; e.g. step 100, span 3, i 7 gives
      // 100+100*1=200.
      delay = currentStepDelay
      if (layoutManager is GridLayoutManager) {
        delay+=currentStepDelay*(i%layoutManager.spanCount)
        Log.d("GAB", "Delay["+i+"]=*"+lastVisibleItem+"|"+firstVisibleItem+"|")
      }
    } else {
      // A visible item waits by its distance from the first animated one, less elapsed time; e.g.
      // initial 150, step 100, i 3, first 0 and 120 ms elapsed give 150+300-120=330, never below
      // 0.
      val calculatedDelay = currentStepDelay * (i - firstAnimatedPosition)
      delay = Math.max(
          0,
          (currentInitialDelay + calculatedDelay - (SystemClock.uptimeMillis() - animationStartTime)).toInt()
      )
    }
    Log.d("GAB", "Delay["+i+"]="+delay+"|"+lastVisibleItem+"|"+firstVisibleItem+"|")
    return delay
  }

  fun cancelAnimation(view: View) {
    val viewHash = view.hashCode()
    val animator = runningAnimators[viewHash]
    animator?.run {
      end()
      runningAnimators.remove(viewHash)
    }
  }

  /**
   * Expects a non-empty array; an empty one throws on index 0.
   */
  fun findMax(lastPositions: IntArray): Int {
    var max = lastPositions[0]
    for (value in lastPositions) {
      if (value > max) max = value
    }
    return max
  }

  fun getFirstSpanLastVisiblePosition(layoutManager: StaggeredGridLayoutManager): Int {
    val lastPositions = IntArray(layoutManager.spanCount)
    layoutManager.findLastVisibleItemPositions(lastPositions)
    // The first span's last visible position serves as the first visible item for staggered grids.
    return lastPositions[0]
  }

  fun getMaxLastVisiblePosition(layoutManager: StaggeredGridLayoutManager): Int {
    val lastPositions = IntArray(layoutManager.spanCount)
    layoutManager.findLastVisibleItemPositions(lastPositions)
    return findMax(lastPositions)
  }
}
