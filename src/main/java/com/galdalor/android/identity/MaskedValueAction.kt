/*
 * Callback run with a row's masked value: it shows that text and puts the row back in its masked
 * look. It shows the unmask icon from the binder's accounts screen configuration and swaps the
 * progress bar for the eye.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** Shows a row's value masked: the masked text, and the eye icon that unmasks it. */
class MaskedValueAction(
    private val valueView: MaterialTextView,
    private val eyeView: ShapeableImageView,
    private val binder: RowActionsBinder,
    private val progressBar: ProgressBar,
) : (CharSequence) -> Unit {
    override fun invoke(maskedValue: CharSequence) {
        val screen = RowActionsBinder.getConfiguration(binder).accountsScreen
        valueView.text = maskedValue
        eyeView.setImageDrawable(screen.unMaskIcon.loadDrawable(eyeView.context))
        // Stays null when the configuration gives no accessibility description.
        eyeView.contentDescription = screen.unMaskIconAccessibilityDescription?.resolve(eyeView.context)
        // The spinner goes and the eye returns, now offering to unmask.
        progressBar.visibility = View.GONE
        eyeView.visibility = View.VISIBLE
    }
}
