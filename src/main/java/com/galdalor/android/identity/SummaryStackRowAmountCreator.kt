/*
 * A Parcelable.Creator that rebuilds a SummaryStackRowAmount field by field. The reads must keep
 * the order and types of the writes, or every later value is read wrongly.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/** Reads a SummaryStackRowAmount back in the order its writeToParcel wrote it. */
internal class SummaryStackRowAmountCreator : Parcelable.Creator<SummaryStackRowAmount> {

    override fun createFromParcel(source: Parcel): SummaryStackRowAmount {
        val amount = source.readSerializable() as BigDecimal
        val currency = source.readString()
        val amountStyle = source.readInt()
        val contentDescription = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
        // If the value read is not a DeferredText, including null, the content description read
        // above becomes a constant text in its place.
        val deferred = source.readParcelable<Parcelable>(SummaryStackRowAmount::class.java.classLoader) as? DeferredText
        return SummaryStackRowAmount(
            amount, currency, amountStyle, contentDescription, deferred ?: DeferredText.Constant(contentDescription)
        )
    }

    override fun newArray(size: Int): Array<SummaryStackRowAmount?> = arrayOfNulls(size)
}
