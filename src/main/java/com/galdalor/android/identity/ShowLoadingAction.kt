package com.galdalor.android.identity

import android.view.View
import android.widget.ProgressBar
import com.google.android.material.textview.MaterialTextView

/** While a section's share is prepared: the progress shows in place of the share action. */
class ShowLoadingAction(
    private val progressBar: ProgressBar,
    private val shareView: MaterialTextView,
) : () -> Unit {
    override fun invoke() {
        progressBar.visibility = View.VISIBLE
        shareView.visibility = View.GONE
    }
}
