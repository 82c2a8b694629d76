package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** Makes the views of the account details sections (SectionsRenderer's view factory). */
class ScopeStore(private val sectionsContainer: LinearLayout) {

    /** A section's header line: its title, and its share action beside it. */
    fun createSectionLayout(): LinearLayout = LinearLayout(sectionsContainer.context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    fun createTitleView(context: Context, title: CharSequence): View = MaterialTextView(context).apply {
        text = title
    }

    fun createTextView(context: Context): MaterialTextView = MaterialTextView(context)

    fun createIconView(context: Context): ShapeableImageView = ShapeableImageView(context)

    fun createLoadingView(context: Context): ProgressBar = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }
}
