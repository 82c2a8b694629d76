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

/**
 * Sets up a vertical list with a divider and returns the same view for chaining. Each call adds
 * another divider decoration, so calling it twice on one list draws dividers twice.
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

internal fun InlineAlert.applyAlertSpacing() {
    setContentPadding(
        0,
        DeferredDimension.a(R.attr.spacerSmall).f(context),
        0,
        DeferredDimension.a(R.attr.spacerSmall).f(context)
    )
    elevation = DeferredDimension.a(R.attr.elevationLarge).j(context)
}

internal fun MaterialCardView.applyCardSpacing() {
    setContentPadding(
        DeferredDimension.a(R.attr.spacerMedium).f(context),
        0,
        DeferredDimension.a(R.attr.spacerMedium).f(context),
        0
    )
}

fun TextInputEditText.setActionListener(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        AccessibilityUtils.hideKeyboard(this)
        // The keyboard is hidden for every editor action, but only IME_ACTION_NEXT runs the block
        // and consumes the event. Other actions return false, so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            block()
            true
        } else {
            false
        }
    }
}

internal fun <T: View> T.removeMargin(marginDirection: MarginDirection): T {
    // Precondition: the view must already have margin layout params. Otherwise this cast throws.
    val layoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
    when (marginDirection) {
        MarginDirection.MARGIN_LEFT -> layoutParams.leftMargin = 0
        MarginDirection.MARGIN_RIGHT -> layoutParams.rightMargin = 0
        MarginDirection.MARGIN_TOP -> layoutParams.topMargin = 0
        MarginDirection.MARGIN_BOTTOM -> layoutParams.bottomMargin = 0
    }
    // Setting the params again makes the view request a new layout, so the zeroed margin takes
    // effect.
    this.layoutParams = layoutParams
    return this
}
