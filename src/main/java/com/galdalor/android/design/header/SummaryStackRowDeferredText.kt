package com.galdalor.android.design.header

import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * A left text aligned in [SummaryStackView].
 */
@DataApi
public class SummaryStackRowDeferredText(
    public val text: DeferredText,
    @AttrRes textStyle: Int = R.attr.summaryStackTextStyle
) : SummaryStackRow(textStyle)
