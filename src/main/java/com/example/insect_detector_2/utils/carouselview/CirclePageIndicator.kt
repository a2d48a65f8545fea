/*
 * Draws one circle per page of the attached ViewPager along the chosen orientation, plus a filled
 * marker for the current page that slides with the scroll offset unless snap is set. Nothing shows
 * until setViewPager is called, because with no pager or adapter the count is 0. Page callbacks
 * store currentPage and pageOffset and invalidate, and onDraw and onMeasure both place circle
 * centres 3 radii apart.
 */
package com.example.insect_detector_2.utils.carouselview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.insect_detector_2.R

/**
 * One circle per page of the carousel's pager, the current page filled. Its look comes from the
 * CirclePageIndicator attributes, with the default_circle_indicator_* resources where a layout
 * gives none.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.vpiCirclePageIndicatorStyle
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val radius: Float
    private val orientation: Int
    private val centered: Boolean
    private val snap: Boolean
    private var viewPager: ViewPager? = null
    private var currentPage = 0
    /**
     * Fraction from 0 to 1 of the scroll from currentPage toward the next page, as ViewPager
     * reports it.
     */
    private var pageOffset = 0f

    init {
        val res = resources
        // The default style attribute supplies values between the layout's and the resource
        // fallbacks; the array must be recycled after the last read, as it is below.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0)
        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, res.getBoolean(R.bool.default_circle_indicator_centered))
        orientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, res.getInteger(R.integer.default_circle_indicator_orientation))
        pagePaint.color = a.getColor(R.styleable.CirclePageIndicator_pageColor, ContextCompat.getColor(context, R.color.default_circle_indicator_page_color))
        strokePaint.color = a.getColor(R.styleable.CirclePageIndicator_strokeColor, ContextCompat.getColor(context, R.color.default_circle_indicator_stroke_color))
        strokePaint.strokeWidth = a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, res.getDimension(R.dimen.default_circle_indicator_stroke_width))
        fillPaint.color = a.getColor(R.styleable.CirclePageIndicator_fillColor, ContextCompat.getColor(context, R.color.default_circle_indicator_fill_color))
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, res.getDimension(R.dimen.default_circle_indicator_radius))
        snap = a.getBoolean(R.styleable.CirclePageIndicator_snap, res.getBoolean(R.bool.default_circle_indicator_snap))
        // The background is replaced only when the attribute holds a drawable, so otherwise the
        // view keeps its own.
        a.getDrawable(R.styleable.CirclePageIndicator_android_background)?.let { background = it }
        a.recycle()
    }

    fun setViewPager(pager: ViewPager) {
        // Detaching from a previous pager keeps two pagers from moving the same marker.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.count ?: 0
        if (count == 0) return
        val horizontal = orientation == LinearLayout.HORIZONTAL
        val longSize = if (horizontal) width else height
        val longPaddingBefore = if (horizontal) paddingLeft else paddingTop
        val longPaddingAfter = if (horizontal) paddingRight else paddingBottom
        val shortPaddingBefore = if (horizontal) paddingTop else paddingLeft
        // Each page takes a circle of two radii plus a gap of one radius, so centres are 3 radii
        // apart.
        val threeRadius = radius * 3
        val shortOffset = shortPaddingBefore + radius
        var longOffset = longPaddingBefore + radius
        if (centered) {
            // Shifts the first centre by half the free space minus half of count times 3 radii;
            // with radius 3, 4 pages, width 100 and no padding: 3 + 50 - 18 = 35, so centres fall
            // at 35, 44, 53 and 62.
            longOffset += (longSize - longPaddingBefore - longPaddingAfter) / 2.0f - count * threeRadius / 2.0f
        }
        // With a stroke, page circles shrink by half the stroke width, so the outline drawn at the
        // full radius covers their edge.
        val pageRadius = if (strokePaint.strokeWidth > 0) radius - strokePaint.strokeWidth / 2.0f else radius
        for (i in 0 until count) {
            val along = longOffset + i * threeRadius
            drawCircle(canvas, horizontal, along, shortOffset, pageRadius, pagePaint)
            if (pageRadius != radius) drawCircle(canvas, horizontal, along, shortOffset, radius, strokePaint)
        }
        // Without snap the marker sits between pages; in the example above, page 1 at offset 0.5
        // puts it at 35 + 1.5 * 9 = 48.5.
        val fillAlong = longOffset + (currentPage + if (snap) 0f else pageOffset) * threeRadius
        drawCircle(canvas, horizontal, fillAlong, shortOffset, radius, fillPaint)
    }

    private fun drawCircle(canvas: Canvas, horizontal: Boolean, along: Float, across: Float, r: Float, paint: Paint) {
        if (horizontal) canvas.drawCircle(along, across, r, paint) else canvas.drawCircle(across, along, r, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = viewPager?.adapter?.count ?: 0
        // Counts count circles of two radii, count - 1 gaps of one radius, the padding, and 1
        // before truncation to Int; 4 pages of radius 3 give 24 + 9 + 1 = 34. The gap term is
        // clamped, so 0 pages give only padding plus 1.
        val along = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * radius + 1).toInt()
        val across = (2 * radius + paddingTop + paddingBottom + 1).toInt()
        if (orientation == LinearLayout.HORIZONTAL) {
            setMeasuredDimension(resolveSize(along, widthMeasureSpec), resolveSize(across, heightMeasureSpec))
        } else {
            setMeasuredDimension(resolveSize(across, widthMeasureSpec), resolveSize(along, heightMeasureSpec))
        }
    }

    /**
     * Runs on every scroll step whether or not snap is set; snap only drops pageOffset in onDraw.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
        pageOffset = positionOffset
        invalidate()
    }

    /**
     * With snap the marker jumps when a page is selected; without it the scroll callbacks have
     * already moved it.
     */
    override fun onPageSelected(position: Int) {
        if (snap) {
            currentPage = position
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
