package com.example.insect_detector_2.utils.carouselview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.insect_detector_2.R

/** One circle a page of the carousel's pager, the current page's filled (attributes of R.styleable.CirclePageIndicator). */
class CirclePageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val radius: Float
    private var viewPager: ViewPager? = null
    private var current = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator)
        fillPaint.color = a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.WHITE)
        pagePaint.color = a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT)
        strokePaint.color = a.getColor(R.styleable.CirclePageIndicator_strokeColor, Color.GRAY)
        strokePaint.strokeWidth = a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, 1f)
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * resources.displayMetrics.density)
        a.recycle()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        current = pager.currentItem
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: return
        val step = radius * 3
        val startX = (width - step * (count - 1)) / 2f
        val y = height / 2f
        for (i in 0 until count) {
            val x = startX + i * step
            canvas.drawCircle(x, y, radius, if (i == current) fillPaint else pagePaint)
            canvas.drawCircle(x, y, radius, strokePaint)
        }
    }
}
