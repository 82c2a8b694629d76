package com.galdalor.android.design.header

import android.os.Parcelable
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import dev.drewhamilton.extracare.DataApi
import kotlinx.android.parcel.Parcelize

/**
 * A left text aligned in [SummaryStackView].
 */
@DataApi
@Parcelize
public class SummaryStackRowText(
    public val text: CharSequence,

    @get:AttrRes public val textStyle: Int = R.attr.summaryStackTextStyle
) : SummaryStackRow(textStyle), Parcelable
