/*
 * A sealed base whose items carry an attribute resource id and build their own view for a
 * SummaryStackView.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.annotation.AttrRes
import com.galdalor.android.design.header.SummaryStackView

public sealed class SummaryStackItem(@AttrRes public val attrResId: Int) {

    public abstract fun createView(summaryStackView: SummaryStackView): View
}
