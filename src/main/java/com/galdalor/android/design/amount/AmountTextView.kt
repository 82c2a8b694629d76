/*
 * Shows a BigDecimal money amount as formatted text in a Material text view, configured from XML
 * attributes or Kotlin properties. Each configurable property's setter stores the value and calls
 * updateText. updateText formats the amount through a custom formatter or a newly configured
 * CurrencyFormatter3, sets an unabbreviated content description and picks the text colour from the
 * sign-highlight settings. The constructor reads the styled attributes one by one, so formatting
 * runs many times during init, and the default text colour must be saved before the first of those
 * runs. The deprecated functions only forward to the properties.
 */
package com.galdalor.android.design.amount

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.galdalor.android.design.R
import com.galdalor.android.identity.AbbreviationSuffixes
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.CurrencyFormatter3
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class AmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.amountTextViewStyle
) : MaterialTextView(context, attrs, defStyle, 0) {

    /**
     * Every property down to roundingMode follows the same pattern: the setter stores the value
     * and then calls updateText, so each assignment reformats the whole view, including the
     * assignments made in init.
     */
    var enableCustomFractions = false
        set(value) {
            field = value
            updateText()
        }

    var enableIsoFormat = false
        set(value) {
            field = value
            updateText()
        }

    var enableAbbreviation = false
        set(value) {
            field = value
            updateText()
        }

    var enablePositiveSign = false
        set(value) {
            field = value
            updateText()
        }

    var enableSignHighlight = false
        set(value) {
            field = value
            updateText()
        }

    var amount: BigDecimal = DEFAULT_AMOUNT
        set(value) {
            field = value
            updateText()
        }

    var currencyCode: String? = null
        set(value) {
            field = value
            updateText()
        }

    var abbreviationSuffixes: AbbreviationSuffixes = CurrencyFormatter3.DEFAULT_ABBREVIATIONS
        /**
         * Renames the JVM setter so it does not clash with the deprecated
         * setAbbreviationSuffixes(AbbreviationSuffixes) function, which would otherwise have the
         * same signature.
         */
        @JvmName("setAbbreviationSuffixesKt")
        set(value) {
            field = value
            updateText()
        }

    /**
     * Read only in init, as the fallback for the min and max fraction digit attributes; updateText
     * passes minFractionDigits and maxFractionDigits to the formatter. Example: fractionDigits="0"
     * with neither min nor max set gives both 0.
     */
    var fractionDigits = 2
        set(value) {
            field = value
            updateText()
        }

    var minFractionDigits = 2
        set(value) {
            field = value
            updateText()
        }

    var maxFractionDigits = 2
        set(value) {
            field = value
            updateText()
        }

    var highlightThreshold: BigDecimal = DEFAULT_HIGHLIGHT_THRESHOLD
        set(value) {
            field = value
            updateText()
        }

    @ColorInt
    var highlightPositiveColor: Int = 0
        set(value) {
            field = value
            updateText()
        }

    @ColorInt
    var highlightNegativeColor: Int = 0
        set(value) {
            field = value
            updateText()
        }

    var locale: Locale = Locale.getDefault()
        set(value) {
            field = value
            updateText()
        }

    var roundingMode: RoundingMode = CurrencyFormatter3.DEFAULT_ROUNDING_MODE
        set(value) {
            field = value
            updateText()
        }

    // Falls back to the shared formatter when none is set on this view.
    var customFormatter: CurrencyFormatter3.CustomFormatter? = null
        get() = field ?: CurrencyFormatter3.customFormatter
        set(amountFormatter) {
            // Unlike the other setters, this one does not call updateText, so a new formatter
            // shows only after the next change to another property.
            field = amountFormatter
        }
    /**
     * Text colour saved at construction and used whenever sign highlighting is off.
     */
    @ColorInt
    private var defaultTextColor: Int = 0
    @get:ColorInt
    private val amountHighlightColor: Int
        get() = if (!enableSignHighlight) {
            defaultTextColor
        } else if (amount < highlightThreshold) {
            highlightNegativeColor
        } else {
            highlightPositiveColor
        }

    init {
        // Must run before any property assignment below: each setter ends in setTextColor, which
        // would overwrite currentTextColor before it could be saved.
        defaultTextColor = currentTextColor
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AmountTextView,
            defStyle,
            0
        )

        try {
            val array = typedArray.getTextArray(R.styleable.AmountTextView_abbreviationSuffix)
            // A null or empty suffix list falls back to the defaults, and any count other than 6
            // throws; the finally block still recycles the array before the exception leaves the
            // constructor.
            if (array.isNullOrEmpty()) {
                abbreviationSuffixes = CurrencyFormatter3.DEFAULT_ABBREVIATIONS
            } else if (array.size == 6) {
                abbreviationSuffixes = AbbreviationSuffixes(
                    array[0], array[1], array[2], array[3], array[4], array[5]
                )
            } else {
                throw IllegalArgumentException(
                    "Exactly 6 abbreviations have to be set as abbreviationSuffix"
                )
            }
            // A missing or empty attribute becomes "0"; a non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            amount = BigDecimal(typedArray.getString(R.styleable.AmountTextView_amount).orEmpty().ifEmpty { "0" })
            currencyCode = typedArray.getString(R.styleable.AmountTextView_currencyCode)
            fractionDigits = typedArray.getInteger(R.styleable.AmountTextView_fractionDigits, fractionDigits)
            // Min and max default to the fractionDigits value just read, not to their own property
            // defaults.
            minFractionDigits = typedArray.getInteger(R.styleable.AmountTextView_minFractionDigits, fractionDigits)
            maxFractionDigits = typedArray.getInteger(R.styleable.AmountTextView_maxFractionDigits, fractionDigits)
            enableCustomFractions =
                typedArray.getBoolean(R.styleable.AmountTextView_enableCustomFractions, enableCustomFractions)
            enableIsoFormat = typedArray.getBoolean(R.styleable.AmountTextView_enableIsoFormat, enableIsoFormat)
            enableAbbreviation = typedArray.getBoolean(R.styleable.AmountTextView_enableAbbreviation, enableAbbreviation)
            enablePositiveSign = typedArray.getBoolean(R.styleable.AmountTextView_enablePositiveSign, enablePositiveSign)
            enableSignHighlight = typedArray.getBoolean(R.styleable.AmountTextView_enableSignHighlight, enableSignHighlight)

            // Theme colours used when the layout does not set the highlight colours itself.
            val defaultHighlightPositiveColor =
                TextColor.AttributeColor(R.attr.colorAmountPositive).resolveColor(context)
            val defaultHighlightNegativeColor =
                TextColor.AttributeColor(R.attr.colorAmountNegative).resolveColor(context)
            highlightPositiveColor = typedArray.getColor(
                R.styleable.AmountTextView_highlightPositiveColor,
                defaultHighlightPositiveColor
            )
            highlightNegativeColor = typedArray.getColor(
                R.styleable.AmountTextView_highlightNegativeColor,
                defaultHighlightNegativeColor
            )
            highlightThreshold = BigDecimal(typedArray.getString(R.styleable.AmountTextView_highlightThreshold).orEmpty().ifEmpty { "0" })
            // RoundingMode.valueOf(int) takes the legacy BigDecimal rounding constants, which
            // match the enum ordinals, so the ordinal default maps back to DEFAULT_ROUNDING_MODE;
            // an integer outside 0..7 throws IllegalArgumentException.
            roundingMode = RoundingMode.valueOf(
                typedArray.getInteger(
                    R.styleable.AmountTextView_roundingMode,
                    CurrencyFormatter3.DEFAULT_ROUNDING_MODE.ordinal
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even when parsing throws.
            typedArray.recycle()
        }
        updateText()
    }

    private fun updateText() {
        // A custom formatter, whether set on this view or shared, receives only the currency code
        // and the amount, so it bypasses every flag, digit setting, locale and rounding mode.
        // Otherwise each call configures a new CurrencyFormatter3 from the current properties.
        val text = customFormatter?.format(currencyCode, amount) ?: run {
            val formatter = CurrencyFormatter3()
            formatter.abbreviations = abbreviationSuffixes
            formatter.currencyCode = currencyCode
            formatter.abbreviation = enableAbbreviation
            formatter.isoFormat = enableIsoFormat
            formatter.positiveSign = enablePositiveSign
            formatter.customFractions = enableCustomFractions
            formatter.minFractionDigits = minFractionDigits
            formatter.maxFractionDigits = maxFractionDigits
            formatter.roundingMode = roundingMode
            formatter.locale = locale
            formatter.format(amount)
        }
        setText(text)

        // The content description always uses the unabbreviated amount.
        val contentText = customFormatter?.format(currencyCode, amount) ?: run {
            // Built without suffixes, ISO format or positive sign, so screen readers get the full
            // amount; with a custom formatter the description equals the visible text.
            val formatter = CurrencyFormatter3()
            formatter.currencyCode = currencyCode
            formatter.abbreviation = false
            formatter.customFractions = enableCustomFractions
            formatter.minFractionDigits = minFractionDigits
            formatter.maxFractionDigits = maxFractionDigits
            formatter.roundingMode = roundingMode
            formatter.locale = locale
            formatter.format(amount)
        }
        contentDescription = contentText

        // Applied last, from the current amount; for example, with highlighting on, amount -5 and
        // threshold 0, the text gets highlightNegativeColor.
        setTextColor(amountHighlightColor)
    }

    /**
     * Each deprecated function below only assigns the matching property, so that property's setter
     * refreshes the view.
     */
    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).enableAbbreviation = enabled")
    )
    fun enableAbbreviation(enabled: Boolean) {
        enableAbbreviation = enabled
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).enableIsoFormat = enabled")
    )
    fun enableIsoFormat(enabled: Boolean) {
        enableIsoFormat = enabled
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).enablePositiveSign = enabled")
    )
    fun enablePositiveSign(enabled: Boolean) {
        enablePositiveSign = enabled
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).enableSignHighlight = enabled")
    )
    fun enableSignHighlight(enabled: Boolean) {
        enableSignHighlight = enabled
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).amount = amount")
    )
    /**
     * The defaults are the current values, so omitted arguments keep them. Converting through
     * toString keeps the decimal form a Double prints, so 0.1 becomes 0.1 rather than its binary
     * expansion. Each of the three assignments triggers its own updateText.
     */
    fun setAmount(amount: Number, code: String? = currencyCode, abbreviationSuffixes: AbbreviationSuffixes = this.abbreviationSuffixes) {
        this.amount = BigDecimal(amount.toString())
        this.currencyCode = code
        this.abbreviationSuffixes = abbreviationSuffixes
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).fractionDigits = max")
    )
    /**
     * Sets only min and max; fractionDigits keeps its value.
     */
    fun setFractionDigits(min: Int = 2, max: Int = 2) {
        minFractionDigits = min
        maxFractionDigits = max
    }

    @Deprecated(
        message = "Use the property field access",
        replaceWith = ReplaceWith("(this as AmountTextView).abbreviationsSuffix = amount")
    )
    fun setAbbreviationSuffixes(suffixes: AbbreviationSuffixes) {
        abbreviationSuffixes = suffixes
    }

    private companion object {

        val DEFAULT_AMOUNT: BigDecimal = BigDecimal.ZERO
        val DEFAULT_HIGHLIGHT_THRESHOLD: BigDecimal = DEFAULT_AMOUNT
        const val DEFAULT_FLAG_SIGN_HIGHLIGHT = false
    }
}
