package com.galdalor.android.identity

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams

/**
 * Sets the gap in pixels before the text, its start margin (the payment party overview clears it when
 * the account icons are hidden).
 */
internal fun TextView.setSpacing(spacing: Int) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = spacing }
}
