/*
 * Draws one drawable up to five times. Each copy is a square centred in an equal-width slot across
 * the padded width, and the slots fill from the left. Changing the count or the drawable redraws
 * the view.
 */
package com.norvevik.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * Row of five star slots; the first starNum slots draw starBackgroundBitmap.
 */
open class StarView : View {

    var starNum: Int = 0
        set(value) {
            // Out-of-range counts are clamped, so 7 draws five stars and -2 draws none.
            field = value.coerceIn(0, MAX_STAR)
            invalidate()
        }

    /** The picture of one star. */
    var starBackgroundBitmap: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val star = starBackgroundBitmap ?: return
        val slot = (width - paddingLeft - paddingRight) / MAX_STAR
        val size = minOf(slot, height - paddingTop - paddingBottom)
        if (size <= 0) return
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        for (i in 0 until starNum) {
            // Example: a view 300 by 40 px with no padding gives slot 60, size 40 and top 0, so
            // the first star spans 10 to 50.
            val left = paddingLeft + i * slot + (slot - size) / 2
            star.setBounds(left, top, left + size, top + size)
            star.draw(canvas)
        }
    }

    companion object {
        const val MAX_STAR = 5
    }
}
