/*
 * Row model holding a deferred drawable and the style attribute it passes to SummaryStackRow,
 * which defaults to the icon style.
 */
package com.galdalor.android.design.header

import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredDrawable
import dev.drewhamilton.extracare.DataApi

@DataApi
public class SummaryStackRowDeferredIcon(
    public val icon: DeferredDrawable,
    @AttrRes iconStyle: Int = R.attr.summaryStackIconStyle
) : SummaryStackRow(iconStyle)
