package com.galdalor.android.identity

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.galdalor.android.retail.journey.contacts.R

fun getHintColor(context: Context): TextColor {
    return when {
        context.isDarkMode() -> {
            AttributeColor(R.attr.colorNeutral_70)
        }

        else -> {
            AttributeColor(R.attr.colorNeutral_40)
        }
    }
}

fun getSecondaryTextColor(context: Context): TextColor {
    return when {
        context.isDarkMode() -> {
            AttributeColor(R.attr.colorNeutral_40)
        }

        else -> {
            AttributeColor(R.attr.colorNeutral_80)
        }
    }
}

private val View.inputMethodManager: InputMethodManager
    get() {
        val service = context.getSystemService(Context.INPUT_METHOD_SERVICE)
        // The cast throws if the context returns no input method service.
        return service as InputMethodManager
    }

fun View.hideKeyboard(): Boolean {
    // Flags 0 hides the keyboard even when it was shown explicitly.
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Whether the current configuration of this [Context] is in night mode.
 */
fun Context.isDarkMode() = this.resources.configuration.isNightMode()
/**
 * Only the night bits of uiMode are compared, so other mode bits don't affect the result.
 */
fun Configuration.isNightMode() =
    (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun TextView.showKeyboard() {
    // Focus comes first because the keyboard is shown for the focused view.
    requestFocus()
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun <T> ListAdapter<T, *>.submitSingleItem(item: T) {
    // Replaces the whole list; ListAdapter diffs it against the previous contents.
    submitList(listOf(item))
}
