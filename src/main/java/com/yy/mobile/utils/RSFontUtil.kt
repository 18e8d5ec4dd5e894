package com.yy.mobile.utils

import android.graphics.Typeface
import android.widget.TextView

object RSFontUtil {
    /**
     * Gives the view the system typeface, bold when isBold is true; a null view is left alone.
     */
    fun setFont(view: TextView?, isBold: Boolean) {
        view?.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
