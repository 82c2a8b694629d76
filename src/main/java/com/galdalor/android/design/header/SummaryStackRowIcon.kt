package com.galdalor.android.design.header

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import dev.drewhamilton.extracare.DataApi

/**
 * A left icon in [SummaryStackView].
 */
@DataApi
public class SummaryStackRowIcon(
    public val icon: Drawable,
    @AttrRes iconStyle: Int = R.attr.summaryStackIconStyle
) : SummaryStackRow(iconStyle)
