/*
 * Measures and places its visible children in rows, wrapping when the next child plus the spWidth
 * gap would overflow the inner width. onMeasure and onLayout repeat the same wrap rule: the first
 * sums row heights and finds the widest row, and the second collects each row and hands it to
 * layoutRow, which centres the row when flag is set. Children need MarginLayoutParams, which the
 * generateLayoutParams overrides guarantee.
 */
package com.norvevik.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right and wraps to a new row when one is full.
 */
open class FlowLayout : ViewGroup {

    /** Horizontal gap between two children of a row, in px. */
    var spWidth = 0
        /**
         * The renamed accessors avoid a JVM clash between the property setter and the setSpWidth
         * function below; setting the gap triggers a new layout.
         */
        @JvmName("spWidthValue") get
        @JvmName("setSpWidthValue") set(value) {
            field = value
            requestLayout()
        }

    /** True centres each row; false starts every row at the left edge. */
    var flag = true

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setSpWidth(px: Int) {
        spWidth = px
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width nothing wraps, and all children share one row.
        val limited = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Each child is measured against the full width spec, so a single child may be as wide
            // as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            val gap = if (rowWidth > 0) spWidth else 0
            // rowWidth > 0 keeps an empty row from being closed, so a child wider than maxWidth
            // still gets a row of its own. With maxWidth 300, gap 10 and children 120, 120 and 80,
            // the rows are 250 and 80 wide.
            if (limited && rowWidth > 0 && rowWidth + gap + w > maxWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                // Rows stack with no vertical gap, and each is as tall as its tallest child
                // including margins.
                height += rowHeight
                rowWidth = w
                rowHeight = h
            } else {
                rowWidth += gap + w
                rowHeight = maxOf(rowHeight, h)
            }
        }
        usedWidth = maxOf(usedWidth, rowWidth)
        height += rowHeight
        // resolveSize keeps the result within what the parent's spec allows.
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The inner width now comes from the assigned bounds rather than from the measure spec.
        val maxWidth = r - l - paddingLeft - paddingRight
        val row = ArrayList<View>()
        var rowWidth = 0
        var rowHeight = 0
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            val gap = if (row.isEmpty()) 0 else spWidth
            // Same wrap rule as in onMeasure, checked before the child joins, so the child that
            // overflows starts the new row.
            if (row.isNotEmpty() && rowWidth + gap + w > maxWidth) {
                layoutRow(row, rowWidth, maxWidth, top)
                top += rowHeight
                row.clear()
                rowWidth = w
                rowHeight = h
            } else {
                rowWidth += gap + w
                rowHeight = maxOf(rowHeight, h)
            }
            row.add(child)
        }
        // The last row is laid out after the loop; with no visible children it is empty and
        // nothing is placed.
        layoutRow(row, rowWidth, maxWidth, top)
    }

    private fun layoutRow(row: List<View>, rowWidth: Int, maxWidth: Int, top: Int) {
        // The free space is split evenly: maxWidth 300 and rowWidth 250 start the row at
        // paddingLeft + 25. An over-wide row gets 0 and starts at the left edge.
        var left = paddingLeft + if (flag) maxOf(0, (maxWidth - rowWidth) / 2) else 0
        for (child in row) {
            val lp = child.layoutParams as MarginLayoutParams
            val cl = left + lp.leftMargin
            val ct = top + lp.topMargin
            child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
            // The next child starts after this one's right margin plus the gap, matching how
            // rowWidth was summed.
            left = cl + child.measuredWidth + lp.rightMargin + spWidth
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    /**
     * Margins are copied when p is already MarginLayoutParams; a plain LayoutParams keeps only its
     * width and height, with zero margins.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        if (p is MarginLayoutParams) MarginLayoutParams(p) else MarginLayoutParams(p)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    /**
     * Returning false for plain LayoutParams makes ViewGroup convert them through
     * generateLayoutParams, so the MarginLayoutParams casts in measure and layout hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
