/*
 * An AppCompatEditText whose helpers open and close the soft keyboard through InputMethodManager
 * and move the cursor to the end of the text.
 */
package com.norvevik.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText with soft-keyboard helpers.
 */
open class CustomEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Takes focus and opens the soft keyboard for this field.
     */
    fun showSoftInput() {
        // Focusability is forced first because requestFocus does nothing on a view that cannot
        // take focus.
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Closes the soft keyboard if it belongs to this field's window.
     */
    fun hideSoftInput() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no window token, for example before the view is attached, there is no window to
        // close the keyboard of.
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Puts the cursor after the last character.
     */
    fun setSelectionEnd() {
        // Null text counts as length 0.
        setSelection(text?.length ?: 0)
    }
}
