// Stand-in replacement for StoriesProgressView (jp.shts.android:storiesprogressview is not served): a row of one
// progress bar a story; a timer fills the current one over the story duration, then moves on to the next (onNext) or
// ends (onComplete); skip and reverse jump forward and back, pause and resume hold the timer.
package jp.shts.android.storiesprogressview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar

class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    private val bars = mutableListOf<ProgressBar>()
    private val handler = Handler(Looper.getMainLooper())
    private var listener: StoriesListener? = null
    private var storyDuration = 2000L
    private var current = -1
    private var elapsed = 0L
    private var lastTick = 0L
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            elapsed += now - lastTick
            lastTick = now
            if (elapsed >= storyDuration) next() else {
                bars.getOrNull(current)?.progress = (elapsed * MAX / storyDuration).toInt()
                handler.postDelayed(this, TICK)
            }
        }
    }

    /**
     * Unlike the library, no bar count is read from attrs; bars come only from setStoriesCount.
     */
    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        stop()
        removeAllViews()
        bars.clear()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = MAX }
            bars.add(bar)
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(2, 0, 2, 0) })
        }
        current = -1
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
    }

    fun setStoriesListener(storiesListener: StoriesListener) {
        listener = storiesListener
    }

    /** Starts the timer on story [from]; the stories before it show as seen. */
    fun startStories(from: Int = 0) {
        if (from !in bars.indices) return
        bars.forEachIndexed { i, bar -> bar.progress = if (i < from) MAX else 0 }
        play(from)
    }

    fun skip() {
        if (current in bars.indices) next()
    }

    fun reverse() {
        if (current !in bars.indices) return
        bars[current].progress = 0
        // At the first story this restarts it without calling onPrev, whereas the library calls
        // onPrev either way.
        if (current > 0) {
            play(current - 1)
            bars[current].progress = 0
            listener?.onPrev()
        } else play(0)
    }

    fun pause() {
        if (!running) return
        handler.removeCallbacks(tick)
        elapsed += SystemClock.uptimeMillis() - lastTick
        running = false
    }

    fun resume() {
        if (running || current !in bars.indices) return
        lastTick = SystemClock.uptimeMillis()
        running = true
        handler.postDelayed(tick, TICK)
    }

    fun destroy() {
        stop()
        listener = null
    }

    private fun next() {
        stop()
        bars[current].progress = MAX
        if (current < bars.size - 1) {
            play(current + 1)
            listener?.onNext()
        } else listener?.onComplete()
    }

    private fun play(index: Int) {
        stop()
        current = index
        elapsed = 0
        resume()
    }

    private fun stop() {
        handler.removeCallbacks(tick)
        running = false
    }

    private companion object {
        const val MAX = 1000
        const val TICK = 50L
    }
}
