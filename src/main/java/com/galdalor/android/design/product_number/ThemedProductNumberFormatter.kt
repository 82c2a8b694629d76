package com.galdalor.android.design.product_number

import android.content.Context
import android.util.AttributeSet
import com.galdalor.android.design.R
import com.galdalor.android.design.product_number.ProductNumberTextView.FormatSpec
import com.galdalor.android.design.product_number.ProductNumberTextView.ProductNumberAttribute
import com.galdalor.android.identity.ProductNumberSet
import com.galdalor.android.identity.CharSequenceUtilsKt
import java.util.LinkedHashSet

/**
 * This is the default formatter class that is used within the ProductNumberTextView
 * @param context To access the theme attributes and resources
 * @param attrs the attribute values passed to the View
 * */
class ThemedProductNumberFormatter(context: Context, attrs: AttributeSet? = null) :
    ProductNumberTextView.ProductNumberFormatter {

    val formatSpecs: LinkedHashSet<FormatSpec> = ProductNumberSet()

    /**
     * Default chunk size to be applied to a product number when no [ProductNumberAttribute] is set
     */
    var chunkSize: Int = context.resources.getInteger(R.integer.product_number_default_format_chunk_size)

    /**
     * The separator to be shown between each sequential cluster
     */
    var separator: String = context.resources.getString(R.string.product_number_default_separator)

    init {
        // Always resolves through productNumberTextViewStyle and this widget style, not through a
        // custom defStyle passed to the view, so such a style does not reach these values.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductNumberTextView,
            R.attr.productNumberTextViewStyle,
            R.style.Widget_Backbase_ProductNumberTextView
        ).apply {
            try {
                // Read before the specs because each per-attribute chunk size falls back to this
                // value. If moved later, those fallbacks would use only the resource integer.
                chunkSize = getInteger(R.styleable.ProductNumberTextView_defaultChunkSize, chunkSize)

                formatSpecs.add(
                    FormatSpec(
                        attribute = ProductNumberAttribute.IBAN,
                        chunkSize = getInteger(R.styleable.ProductNumberTextView_ibanChunkSize, chunkSize),
                        chunkSizes = CharSequenceUtilsKt.getIntArrayOrNull(this, R.styleable.ProductNumberTextView_ibanChunkSizes)
                    )
                )

                formatSpecs.add(
                    FormatSpec(
                        attribute = ProductNumberAttribute.BBAN,
                        chunkSize = getInteger(R.styleable.ProductNumberTextView_bbanChunkSize, chunkSize),
                        chunkSizes = CharSequenceUtilsKt.getIntArrayOrNull(this, R.styleable.ProductNumberTextView_bbanChunkSizes)
                    )
                )

                formatSpecs.add(
                    FormatSpec(
                        attribute = ProductNumberAttribute.ACCOUNT_NUMBER,
                        chunkSize = getInteger(R.styleable.ProductNumberTextView_accountNumberChunkSize, chunkSize),
                        chunkSizes = CharSequenceUtilsKt.getIntArrayOrNull(this, R.styleable.ProductNumberTextView_accountNumberChunkSizes)
                    )
                )

                formatSpecs.add(
                    FormatSpec(
                        attribute = ProductNumberAttribute.CARD_NUMBER,
                        chunkSize = getInteger(R.styleable.ProductNumberTextView_cardNumberChunkSize, chunkSize),
                        chunkSizes = CharSequenceUtilsKt.getIntArrayOrNull(this, R.styleable.ProductNumberTextView_cardNumberChunkSizes)
                    )
                )

                // The separator is replaced only when the attribute is present. Otherwise the
                // resource string stays.
                getString(R.styleable.ProductNumberTextView_chunkedNumberSeparator)?.let {
                    separator = it
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Function to apply the provided [ProductNumberAttribute]'s formatting to [productNumber].
     *
     *
     * @param productNumberAttribute The product number entity defining the logic to be applied
     * @param productNumber The unformatted product number
     * @return The formatted [productNumber]
     */
    override fun formatNumber(
        productNumberAttribute: ProductNumberAttribute,
        productNumber: CharSequence
    ): CharSequence {
        // first throws NoSuchElementException when no spec has the attribute. The init block adds
        // one for each of the four attributes.
        val cardViewFormatSpec = formatSpecs.first { formatSpec ->
            formatSpec.attribute == productNumberAttribute
        }
        // An explicit chunkSizes array takes precedence. The single chunkSize is used only when it
        // is null.
        return cardViewFormatSpec.chunkSizes?.let {
            CharSequenceUtilsKt.chunked(productNumber, it, separator)
        } ?: CharSequenceUtilsKt.take(productNumber, cardViewFormatSpec.chunkSize, separator)
    }
}
