package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.design.icon.IconView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/** The views of the row tooltip popup (TooltipScreen). */
class TooltipViewContainer(
    val toolbar: MaterialToolbar,
    val titleIcon: IconView,
    val title: MaterialTextView,
    val mainContentWrapper: View,
    val mainContent: MaterialTextView,
    val acceptanceAction: MaterialButton,
)
