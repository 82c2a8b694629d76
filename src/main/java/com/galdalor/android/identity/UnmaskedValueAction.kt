/*
 * Runs once a row's unmasked value arrives: it writes the plain text into the value view, swaps
 * the eye icon for the accounts screen's mask icon, then hides the progress bar and shows the icon
 * in its place.
 */
package com.galdalor.android.identity

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** Shows a row's value unmasked: the plain text, and the eye icon that masks it again. */
class UnmaskedValueAction(
    private val valueView: MaterialTextView,
    private val eyeView: ShapeableImageView,
    private val binder: RowActionsBinder,
    private val progressBar: ProgressBar,
) : (CharSequence) -> Unit {
    override fun invoke(unMaskedValue: CharSequence) {
        // The icon and its description are read from the binder's configuration each time the
        // action runs.
        val screen = RowActionsBinder.getConfiguration(binder).accountsScreen
        valueView.text = unMaskedValue
        eyeView.setImageDrawable(screen.maskIcon.loadDrawable(eyeView.context))
        // A null description clears the content description.
        eyeView.contentDescription = screen.maskIconAccessibilityDescription?.resolve(eyeView.context)
        progressBar.visibility = View.GONE
        eyeView.visibility = View.VISIBLE
    }
}
