package com.galdalor.android.design.product_number

import android.content.Context
import android.util.AttributeSet
import com.galdalor.android.design.R
import com.galdalor.android.identity.CharSequenceUtilsKt
import com.google.android.material.textview.MaterialTextView

/**
 * The typography component used for formatting product numbers
 */
class ProductNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.productNumberTextViewStyle
) : MaterialTextView(context, attrs, defStyle, 0) {

    /**
     * Built before the properties below, which always read and write this themed instance, even
     * after productNumberFormatter is replaced with another one.
     */
    private val formatter = ThemedProductNumberFormatter(context, attrs)

    /**
     * The custom formatter for the different number formats
     */
    var productNumberFormatter: ProductNumberFormatter = formatter

    /**
     * The product number entity that will be applied
     */
    var productNumberAttribute: ProductNumberAttribute? = null

    /**
     * Utility that's bound to the internal [ThemedProductNumberFormatter.separator] used by the
     * default [ProductNumberFormatter]. Can easily be modified at runtime.
     */
    var chunkedNumberSeparator: String
        get() = formatter.separator
        set(value) {
            formatter.separator = value
        }

    /**
     * Utility that's bound to the default [ThemedProductNumberFormatter.chunkSize] used by the
     * default [ProductNumberFormatter]. Can easily be modified at runtime.
     */
    var defaultChunkSize: Int
        get() = formatter.chunkSize
        set(value) {
            formatter.chunkSize = value
        }

    /**
     * Utility that's bound to the different [ThemedProductNumberFormatter.formatSpecs] used by the
     * default [ProductNumberFormatter]. Can easily be modified at runtime.
     */
    val productNumberFormatSpecs: LinkedHashSet<FormatSpec>
        get() = formatter.formatSpecs

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ProductNumberTextView, defStyle, 0)
            .apply {
                try {
                    val attributeEnumOrdinal =
                        getInt(R.styleable.ProductNumberTextView_productNumberAttribute, -1)
                    // The enum attribute arrives as an ordinal. Anything outside 0 until
                    // values().size, including the -1 default when unset, leaves the attribute
                    // null, so default chunking applies.
                    productNumberAttribute = if (
                        attributeEnumOrdinal >= 0 && attributeEnumOrdinal < ProductNumberAttribute.values().size
                    ) {
                        ProductNumberAttribute.values()[attributeEnumOrdinal]
                    } else {
                        null
                    }
                } finally {
                    // In finally so the TypedArray is recycled even if reading the attribute
                    // throws.
                    recycle()
                }
            }

        // Reformats the text the superclass constructor already took from XML. Text set later
        // through plain setText is not chunked.
        setFormattedText(text)
    }

    /**
     * Given the provided [text] formats this TextView's content according to the specified product number
     * attribute to be rendered to the screen.
     */
    fun setFormattedText(text: CharSequence) {
        // Local copy so the mutable property can be smart-cast to non-null.
        val productNumberAttribute = productNumberAttribute
        if (productNumberAttribute == null) {
            // With no attribute, every number is split into defaultChunkSize groups joined by
            // chunkedNumberSeparator.
            this.text = CharSequenceUtilsKt.take(text, defaultChunkSize, chunkedNumberSeparator)
        } else {
            this.text = productNumberFormatter.formatNumber(productNumberAttribute, text)
        }
    }

    /**
     * The possible entities that can be set on the [ProductNumberTextView]
     */
    enum class ProductNumberAttribute {
        IBAN, BBAN, ACCOUNT_NUMBER, CARD_NUMBER
    }

    interface ProductNumberFormatter {

        /**
         * Function to apply the provided [ProductNumberAttribute]'s formatting to [productNumber].
         *
         *
         * @param productNumberAttribute The product number entity defining the logic to be applied
         * @param productNumber The unformatted product number
         * @return The formatted [productNumber]
         */
        fun formatNumber(
            productNumberAttribute: ProductNumberAttribute,
            productNumber: CharSequence
        ): CharSequence
    }

    /**
     * Defines the specifications to be applied to the value stored in TextView.
     * [ProductNumberTextView.ProductNumberAttribute] must be set on the TextView to pick the correct format spec.
     *
     * @property attribute The product number entity to which this spec will be affiliated
     * @property chunkSize The default size of each cluster
     * @property chunkSizes Array representing the size of each couplet in the chunked text
     */
    class FormatSpec(
        val attribute: ProductNumberAttribute,
        val chunkSize: Int = 0,
        var chunkSizes: IntArray? = null
    ) {

        /**
         * Equality and hashCode use only the attribute, so a set holds one spec per attribute and
         * chunkSize and chunkSizes play no part in matching.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is FormatSpec) {
                other.attribute == this.attribute
            } else {
                super.equals(other)
            }
        }

        override fun hashCode(): Int {
            return attribute.hashCode()
        }
    }
}
