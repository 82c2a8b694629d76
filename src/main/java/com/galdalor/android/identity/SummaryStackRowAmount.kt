package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.AttrRes
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal

/**
 * A summary stack row that shows an amount in the given currency, styled with [amountStyle].
 */
public class SummaryStackRowAmount @JvmOverloads constructor(
    public val amount: BigDecimal,
    public val currency: String?,
    @AttrRes public val amountStyle: Int = com.galdalor.android.design.R.attr.summaryStackAmountStyle,
    public val contentDescription: CharSequence = formatContentDescription(amount, currency),
    public val deferredContentDescription: DeferredText = DeferredText.Constant(contentDescription),
) : SummaryStackItem(amountStyle), Parcelable {

    /**
     * Builds a new view on every call and tags it with this row, so the row that produced a view
     * can be read back from it.
     */
    override fun createView(parent: SummaryStackView): AmountTextView {
        return AmountTextView(parent.context, null, attrResId).apply {
            // The qualified this picks the row's values, not members of the same name on the view
            // inside apply.
            setAmount(this@SummaryStackRowAmount.amount)
            currencyCode = this@SummaryStackRowAmount.currency
            setTag(this@SummaryStackRowAmount)
            // Resolved against the view's context when the view is created, so resource-backed
            // text uses that context's configuration.
            contentDescription = deferredContentDescription.resolve(context)
        }
    }

    /**
     * Compares all five constructor properties, and hashCode combines the same five, so the two
     * must change together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryStackRowAmount) return false
        // BigDecimal equality includes scale: 1.0 and 1.00 make unequal rows with different
        // hashes.
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (amountStyle != other.amountStyle) return false

        if (contentDescription != other.contentDescription) return false
        if (deferredContentDescription != other.deferredContentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // A null currency adds 0 to the hash.
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + amountStyle.hashCode()
        result = result * 31 + contentDescription.hashCode()
        result = result * 31 + deferredContentDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "SummaryStackRowAmount(amount=$amount, currency=$currency, amountStyle=$amountStyle, " +
                "contentDescription=$contentDescription, deferredContentDescription=$deferredContentDescription)"
    }

    /**
     * Method used to make this class parcelable.
     */
    override fun describeContents(): Int {
        // No file descriptors are written.
        return 0
    }

    /**
     * Method used to make this class parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are read back in this exact order, so reordering or adding a write breaks
        // unparceling.
        dest.writeSerializable(amount)
        // writeString accepts null, so a missing currency round-trips as null.
        dest.writeString(currency)
        dest.writeInt(amountStyle)
        // TextUtils keeps parcelable spans of the description, which a plain string write would
        // drop.
        TextUtils.writeToParcel(contentDescription, dest, flags)
        // Only a Parcelable text survives the Parcel; any other is written as null and read back
        // as the plain content description.
        dest.writeParcelable(deferredContentDescription as? Parcelable, flags)
    }

    private companion object {
        /**
         * Method used to make this class parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryStackRowAmount> = SummaryStackRowAmountCreator()

        // Prefers the custom currency formatter's result; falls back to the default formatter for the currency.
        private fun formatContentDescription(amount: BigDecimal, currency: String?): String =
            CurrencyFormatter3.customFormatter?.format(currency, amount)
                ?: CurrencyFormatter3.createFormatter(currency).format(amount)
    }
}
