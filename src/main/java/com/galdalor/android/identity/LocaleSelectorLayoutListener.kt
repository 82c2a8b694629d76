/*
 * One-shot global-layout listener: if the content runs past the parent's padded area, it hides the
 * spacer and lets the locale selector shrink to fit the leftover space.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorCardView
import com.galdalor.android.retail.journey.locale_selector.R

internal class LocaleSelectorLayoutListener(
    private val contentView: View,
    private val parentView: ViewGroup,
    private val rootView: ViewGroup,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Example: a parent 1000 px high with 40 px bottom padding gives a limit of 960, so a
        // content bottom of 980 triggers the change.
        if (contentView.bottom > (parentView.height - parentView.paddingBottom)) {
            rootView.findViewById<View>(R.id.rlsj_selectLocaleScreen_space)!!
                .visibility = View.GONE

            val localeSelector =
                rootView.findViewById<LocaleSelectorCardView>(R.id.rlsj_selectLocaleScreen_localeSelector)!!
            (localeSelector.layoutParams as LinearLayout.LayoutParams).apply {
                this.height = 0 // Set the height to 0
                this.weight = 1f // Set the weight to 1
            }.apply {
                localeSelector.setLayoutParams(this)
            }
        }
        // Runs whether or not the branch fired, so the check happens on the first layout pass
        // only.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
