package com.galdalor.android.design.header

import android.os.Parcelable
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import dev.drewhamilton.extracare.DataApi
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * A right text aligned in [SummaryStackView].
 */
@DataApi
@Parcelize
public class SummaryStackRowAmount(
    public val amount: BigDecimal,
    public val currency: String?,
    @get:AttrRes public val amountStyle: Int = R.attr.summaryStackAmountStyle
) : SummaryStackRow(amountStyle), Parcelable
