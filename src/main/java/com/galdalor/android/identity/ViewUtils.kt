/*
 * Extension helpers for shared view setup in the identity screens: list layout and dividers, alert
 * and card padding, keyboard handling, margin removal, theme-dependent text colors, night mode
 * detection and single-item list submission.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.journey.userprofile.R
import com.galdalor.android.identity.journey.userprofile.utils.MarginDirection
import com.galdalor.deferredresources.DeferredDimension
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import android.content.Context
import android.content.res.Configuration
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.galdalor.android.retail.journey.contacts.R as ContactsR

/**
 * Sets up a linear list with fixed size and returns the same view so the call can be chained; each
 * call adds another divider decoration.
 */
internal fun RecyclerView.applyListDivider(): RecyclerView {
    isNestedScrollingEnabled = false
    setHasFixedSize(true)
    layoutManager = LinearLayoutManager(context)
    addItemDecoration(
        ListDividerDecoration(
            ContextCompat.getDrawable(
                context,
                R.drawable.identity_personal_information_list_divider
            )
        )
    )
    return this
}

/**
 * Pads only top and bottom; the elevation uses the exact float value, while the padding needs
 * whole pixel sizes.
 */
internal fun InlineAlert.applyAlertSpacing() {
    setContentPadding(
        0,
        DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context),
        0,
        DeferredDimension.Attribute(R.attr.spacerSmall).resolveAsSize(context)
    )
    elevation = DeferredDimension.Attribute(R.attr.elevationLarge).resolveExact(context)
}

/**
 * Pads only left and right; top and bottom are set to zero, replacing any earlier content padding.
 */
internal fun MaterialCardView.applyCardSpacing() {
    setContentPadding(
        DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
        0,
        DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsSize(context),
        0
    )
}

/**
 * The keyboard is hidden for any editor action, but only NEXT runs block and is reported as
 * handled; other actions return false so default handling still runs.
 */
fun TextInputEditText.setActionListener(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        AccessibilityUtils.hideKeyboard(this)
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            block()
            true
        } else {
            false
        }
    }
}

/**
 * The cast throws if layoutParams is null or is not MarginLayoutParams; only the chosen side is
 * zeroed.
 */
internal fun <T: View> T.removeMargin(marginDirection: MarginDirection): T {
    val layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
    when (marginDirection) {
        MarginDirection.MARGIN_LEFT -> layoutParams.leftMargin = 0
        MarginDirection.MARGIN_RIGHT -> layoutParams.rightMargin = 0
        MarginDirection.MARGIN_TOP -> layoutParams.topMargin = 0
        MarginDirection.MARGIN_BOTTOM -> layoutParams.bottomMargin = 0
    }
    // Setting the params again makes the view request layout, so the change takes effect.
    this.layoutParams = layoutParams
    return this
}

/**
 * Dark mode picks neutral 70, light mode neutral 40.
 */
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

/**
 * Dark mode picks neutral 40, light mode neutral 80.
 */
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
        // Throws if the service lookup returns null.
        return service as InputMethodManager
    }

/**
 * Whether the current configuration of this [Context] is in night mode.
 */
fun Context.isDarkMode() = this.resources.configuration.isNightMode()
/**
 * Only the night bits of uiMode are compared, so undefined or not-night modes give false.
 */
fun Configuration.isNightMode() =
    (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun TextView.showKeyboard() {
    // Focus is requested first because the soft input is shown for the focused view.
    requestFocus()
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun <T> ListAdapter<T, *>.submitSingleItem(item: T) {
    // Replaces the whole list with one item; ListAdapter works out the changes against the old
    // list.
    submitList(listOf(item))
}
