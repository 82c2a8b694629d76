package com.galdalor.android.design.amount.input

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.galdalor.android.design.R
import com.galdalor.android.design.amount.input.formatter.CurrencyFormatter
import com.galdalor.android.design.amount.input.render.HintRender
import com.galdalor.android.design.amount.input.render.InputAmountRenderGroup
import com.galdalor.android.design.amount.input.render.PrefixSuffixRender
import com.galdalor.android.design.amount.input.render.TextColorRender
import com.galdalor.android.design.amount.input.render.TextRender
import com.galdalor.android.identity.InputAmountAccessibilityDelegate
import com.galdalor.android.identity.InputAmountTextStyler
import com.galdalor.android.identity.NumberFormatUtils
import com.galdalor.android.identity.RenderGroupFactory
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.LinkedList
import java.util.Locale

/**
 * Represent a view showing both an editable amount and the currency.
 *
 * By default the currency is set by system default locale and its fraction digits.
 * See [Currency]. If you need to customize the fraction fraction digits, it can be either
 * overwritten locally with [setDigitFractions] or the custom fraction digits can be enabled with
 * [setCustomDigitFractionsEnabled]. Once the custom fraction is enabled the value of
 * [setDigitFractions] is applied, if it is not set it has a default value of [DIGIT_FRACTIONS_DEFAULT].
 */
class InputAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.inputAmountViewStyle
) : TextInputLayout(context, attrs, defStyle) {

    companion object {

        @Deprecated("There is no longer a default digit fractions value.")
        const val DIGIT_FRACTIONS_DEFAULT = 2

        /**
         * The render group of [view], for the text styler.
         */
        @JvmStatic
        @JvmName("getRenderState")
        internal fun getRenderState(view: InputAmountView): InputAmountRenderGroup = view.renders
    }

    internal var _amount: BigDecimal? = null
        set(value) {
            field = value
            // Listeners run in insertion order on every assignment, including repeats of the same
            // value and null.
            listeners.forEach { it(value) }
        }

    private var inputAmount: BigDecimal? = null

    private var locale: Locale = Locale.getDefault()
    /**
     * Currency.getInstance throws for locales without a supported country. Null here means no
     * currency is rendered.
     */
    private var currency = runCatching { Currency.getInstance(locale) }.getOrNull()
    /**
     * renders is a getter with no backing field, so it can be read here even though it is declared
     * below. The view starts with the prefix/suffix renderer's formatter.
     */
    private var currencyFormatter = renders.renders.filterIsInstance<PrefixSuffixRender>().first().currencyFormatter
    /**
     * This only takes effect once custom fractions are enabled.
     */
    private var digitFractions = DIGIT_FRACTIONS_DEFAULT
    private var customDigitFractionsEnabled: Boolean = false

    private var pendingAction: (() -> Unit)? = null
    private val renders: InputAmountRenderGroup
        get() = InputAmountRenderGroup.Holder.get(this, RenderGroupFactory(this))

    private val listeners = LinkedList<(BigDecimal?) -> Unit>()

    private fun applyStyledAttributes(attrs: AttributeSet? = null, @AttrRes defStyle: Int = R.attr.inputAmountViewStyle) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.InputAmountView, defStyle, 0).run {
            getString(R.styleable.InputAmountView_amount)?.apply {
                // This is parsed before currencyCode, fractionDigits and languageTag are read. It
                // uses the locale and fraction digits in effect at this point.
                setAmount(NumberFormatUtils.parseAmount(locale, this, getDigitFractions()))
            }
            getString(R.styleable.InputAmountView_currencyCode)?.apply {
                setCurrency(runCatching { Currency.getInstance(this) }.getOrNull())
            }
            getString(R.styleable.InputAmountView_currencyFormatter)?.apply {
                // The attribute holds a fully qualified class name. A Kotlin object's singleton is
                // used if present, otherwise a new instance from the no-arg constructor.
                Class.forName(this)
                    .kotlin
                    .run {
                        (objectInstance ?: java.newInstance()) as CurrencyFormatter
                    }
                    .also {
                        setCurrencyFormatter(it)
                    }
            }
            getBoolean(R.styleable.InputAmountView_enableCustomFractions, false).let {
                setCustomDigitFractionsEnabled(it)
            }
            // Int.MIN_VALUE marks a missing attribute. setDigitFractions ignores negative values,
            // so the sentinel never becomes the digit count.
            getInteger(R.styleable.InputAmountView_fractionDigits, Int.MIN_VALUE).apply {
                setCustomDigitFractionsEnabled(customDigitFractionsEnabled || this != Int.MIN_VALUE)
                setDigitFractions(this)
            }
            getString(R.styleable.InputAmountView_languageTag)?.apply {
                setLocale(runCatching { Locale.forLanguageTag(this) }.getOrDefault(locale))
            }
            // The same currency colour and appearance attributes style both the prefix and the
            // suffix.
            getColorStateList(R.styleable.InputAmountView_currencyTextColor)?.apply {
                setPrefixTextColor(this)
            }
            setPrefixTextAppearance(getResourceId(R.styleable.InputAmountView_currencyTextAppearance, R.style.TextAppearance_Backbase_H4))
            getColorStateList(R.styleable.InputAmountView_currencyTextColor)?.apply {
                setSuffixTextColor(this)
            }
            setSuffixTextAppearance(getResourceId(R.styleable.InputAmountView_currencyTextAppearance, R.style.TextAppearance_Backbase_H4))
            getColorStateList(R.styleable.InputAmountView_errorTextColor)?.apply {
                setErrorTextColor(this)
            }
            val textAppearance = getResourceId(R.styleable.InputAmountView_android_textAppearance, R.style.TextAppearance_Backbase_H4)
            val textColor = getColorStateList(R.styleable.InputAmountView_android_textColor)

            val applyStyling: () -> Unit = InputAmountTextStyler(this@InputAmountView, textAppearance, textColor)::applyTextStyle

            // When true, TextInputLayout adopts the added edit text and it is styled at once. When
            // false, the edit text comes from XML children, which exist only after inflation, so
            // styling waits for onFinishInflate.
            when (getBoolean(R.styleable.InputAmountView_autogenerateContent, true)) {
                true -> {
                    addView(
                        TextInputEditText(context),
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    )
                    applyStyling()
                }
                false -> pendingAction = applyStyling
            }

            // All attributes must be read before this; the TypedArray must not be used after
            // recycle.
            recycle()
        }
    }

    init {
        applyStyledAttributes(attrs, defStyle)

        // Instance state is only saved for views that have an id.
        isSaveEnabled = true

        setTextInputAccessibilityDelegate(InputAmountAccessibilityDelegate(this))

        // All renders run once after every attribute is applied, since the setters above re-render
        // only subsets.
        renders.forEach { it.render() }
    }

    /**
     * True if custom fraction digit is enabled. See [setCustomDigitFractionsEnabled].
     */
    fun isCustomDigitFractionsEnabled() = customDigitFractionsEnabled

    /**
     * Removes the callback for a change in amount.
     *
     * @param listener The callback listener.
     */
    fun removeListener(listener: (BigDecimal?) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Adds a callback listener for a change in amount.
     *
     * @param listener The callback listener.
     */
    fun addListener(listener: (BigDecimal?) -> Unit) {
        listeners.add(listener)
    }

    /**
     * The current value being rendered as amount.
     *
     * Default value is null.
     */
    fun getAmount() = _amount

    /**
     * The current currency being rendered.
     *
     * If null, there is no currency rendering.
     *
     * Default value is the currency of the system default locale, or null if there is none.
     */
    fun getCurrency() = currency

    /**
     * The current currency formatter.
     *
     * Default value is the formatter of the prefix and suffix renderer.
     */
    fun getCurrencyFormatter() = currencyFormatter

    /**
     * The current number of digit fractions.
     *
     * Default value is the default fraction of the system default currency.
     */
    fun getDigitFractions(): Int {
        // For example, with custom fractions enabled and set to 4, the result is 4. Otherwise USD
        // gives 2 and JPY gives 0. A missing currency (MIN_VALUE) or a negative currency default
        // falls back to the locale's NumberFormat maximum.
        val defaultValue = currency?.defaultFractionDigits ?: Int.MIN_VALUE
        return when {
            customDigitFractionsEnabled -> digitFractions
            defaultValue >= 0 -> defaultValue
            else -> NumberFormat.getInstance(locale).maximumFractionDigits
        }
    }

    /**
     * The current language tag locale.
     *
     * Default value is the system default locale.
     */
    fun getLocale() = locale

    /**
     * @suppress
     */
    override fun onDetachedFromWindow() {
        renders.close()
        super.onDetachedFromWindow()
    }

    /**
     * @suppress
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs the deferred styling once XML children, including the edit text, are attached.
        pendingAction?.invoke()
    }

    /**
     * @suppress
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        (state as? SavedState)?.apply {
            applyTo(this@InputAmountView)
            // Every render runs after the restore, because each setter in applyTo re-renders only
            // part of the group.
            renders.forEach { it.render() }
        }
    }

    /**
     * @suppress
     */
    override fun onSaveInstanceState(): Parcelable? {
        // Without a parent state, nothing from this view is saved.
        val superState = super.onSaveInstanceState() ?: return null
        return SavedState(superState, this)
    }

    /**
     * Sets the current amount.
     *
     * @param value The new amount.
     */
    fun setAmount(value: BigDecimal?) {
        inputAmount = value
        _amount = value
        // Only text and text colour depend on the amount.
        renders.filter { it is TextColorRender || it is TextRender }.forEach {
            it.render()
        }
    }

    /**
     * Sets the currency to be rendered. If it's null, no currency symbol is rendered.
     *
     * @param value The currency.
     */
    fun setCurrency(value: Currency?) {
        currency = value
        renders.filter {
            it is HintRender ||
                it is PrefixSuffixRender ||
                it is TextRender
        }.forEach {
            it.render()
        }
    }

    /**
     * Sets the currency formatter.
     *
     * @param value The new currency formatter.
     */
    fun setCurrencyFormatter(value: CurrencyFormatter) {
        currencyFormatter = value
        // first() throws if the group has no PrefixSuffixRender. The formatter is kept both here
        // and on the render.
        renders.renders.filterIsInstance<PrefixSuffixRender>().first().apply {
            currencyFormatter = value
        }.render()
    }

    /**
     * Enables or disables custom fraction digits.
     *
     * If enabled (true), the value set with [setDigitFractions] is applied to the final amount.
     *
     * If disabled (false), the default currency digit fraction value is applied to the final amount.
     *
     * By default custom fraction digits is disabled.
     *
     * @param value true to enable custom digit fraction, false to disable it.
     */
    fun setCustomDigitFractionsEnabled(value: Boolean) {
        customDigitFractionsEnabled = value
        // Toggling changes what getDigitFractions returns, so the hint and text re-render.
        renders.filter { it is HintRender || it is TextRender }.forEach {
            it.render()
        }
    }

    /**
     * Sets the new value of fraction digits to be set into the amount.
     *
     * If value is less than 0, the operation is disregarded.
     *
     * @param value The new fraction digits value.
     */
    fun setDigitFractions(value: Int) {
        if (value < 0) return
        digitFractions = value
        // While custom fractions are off, this value does not affect output, so nothing
        // re-renders.
        if (customDigitFractionsEnabled) {
            renders.filter { it is HintRender || it is TextRender }.forEach {
                it.render()
            }
        }
    }

    /**
     * Sets the error message to be rendered de error state is enabled.
     *
     * The text color state of this view is set to error if [errorText] is not empty, and to
     * default otherwise.
     *
     * @param errorText The error message.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        renders.renders.filterIsInstance<TextColorRender>().first().apply {
            // Null or empty error text returns the text colour to DEFAULT.
            state = if (errorText.isNullOrEmpty()) TextColorRender.State.DEFAULT else TextColorRender.State.ERROR
        }.render()
    }

    /**
     * Sets the hint text for this view by using the resource ID.
     *
     * This disables the rendered hint.
     *
     * @param resId The resource ID of the hint text.
     */
    override fun setHint(resId: Int) {
        super.setHint(resId)
        renders.renders.filterIsInstance<HintRender>().first().apply {
            // An explicit hint resource stops HintRender from replacing it.
            isEnabled = false
        }
    }

    /**
     * Sets the current language tag locale to be rendered.
     *
     * @param value The language tag locale.
     */
    fun setLocale(value: Locale) {
        locale = value
        renders.filter {
            it is HintRender ||
                it is PrefixSuffixRender ||
                it is TextRender
        }.forEach {
            it.render()
        }
    }

    /**
     * Sets the prefix text for this view by using the text set
     *
     * Prefix updates stay enabled only if this is called while rendering or if the text is empty.
     *
     * @param value The prefix text to be set.
     */
    override fun setPrefixText(value: CharSequence?) {
        super.setPrefixText(value)
        renders.renders.filterIsInstance<PrefixSuffixRender>().first().apply {
            // A stack walk tells the renderer's own prefix updates apart from app calls. A call
            // from PrefixSuffixRender.render keeps renderer updates on. An app call with non-empty
            // text turns them off so the renderer won't overwrite it. Passing null or empty hands
            // control back.
            val isNotExternallyCalled = Thread.currentThread().stackTrace.any {
                it.className == PrefixSuffixRender::class.qualifiedName &&
                    it.methodName == "render"
            }
            isPrefixUpdatesEnabled = isNotExternallyCalled || value.isNullOrEmpty()
        }
    }

    /**
     * Sets the prefix text color for this view.
     *
     * @param value The prefix text color to be set.
     */
    override fun setPrefixTextColor(value: ColorStateList) {
        super.setPrefixTextColor(value)
        renders.renders.filterIsInstance<TextColorRender>().first().apply {
            prefix = value
        }
    }

    /**
     * Sets the suffix text for this view by using the text set
     *
     * Suffix updates stay enabled only if this is called while rendering or if the text is empty.
     *
     * @param value The suffix text to be set.
     */
    override fun setSuffixText(value: CharSequence?) {
        super.setSuffixText(value)
        renders.renders.filterIsInstance<PrefixSuffixRender>().first().apply {
            // Same stack check as for the prefix. An app-set suffix stops renderer updates until
            // the suffix is cleared to null or empty.
            val isNotExternallyCalled = Thread.currentThread().stackTrace.any {
                it.className == PrefixSuffixRender::class.qualifiedName &&
                    it.methodName == "render"
            }
            isSuffixUpdatesEnabled = isNotExternallyCalled || value.isNullOrEmpty()
        }
    }

    /**
     * Sets the suffix text color for this view.
     *
     * @param value The suffix text color to be set.
     */
    override fun setSuffixTextColor(value: ColorStateList) {
        super.setSuffixTextColor(value)
        renders.renders.filterIsInstance<TextColorRender>().first().apply {
            suffix = value
        }
    }

    /**
     * Sets the input text color for this view.
     *
     * @param value The text color to be set.
     */
    fun setTextColor(value: ColorStateList) {
        // This throws if no edit text is attached yet.
        editText!!.setTextColor(value)
        renders.renders.filterIsInstance<TextColorRender>().first().apply {
            text = value
        }
    }

    /**
     * Sets the hint text for this view by using the hint text set.
     *
     * @param value The hint text to be set.
     */
    override fun setHint(value: CharSequence?) {
        super.setHint(value)
        renders.renders.filterIsInstance<HintRender>().first().apply {
            // Same stack check for the hint. Any hint set from outside HintRender.render disables
            // the rendered hint unless the value is null or empty.
            isEnabled = Thread.currentThread().stackTrace.any {
                it.className == HintRender::class.qualifiedName &&
                    it.methodName == "render"
            } || value.isNullOrEmpty()
        }
    }

    /**
     * State used for saving and restoring.
     */
    class SavedState : View.BaseSavedState {
        private val amount: BigDecimal?
        private val currency: Currency?
        private val digitFractions: Int
        private val superState: Parcelable?
        private val customFractionsState: Int

        companion object {

            /**
             * @suppress
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = InputAmountCreator()
        }

        /**
         * Constructor used for recreating from stored [Parcelable].
         */
        internal constructor(
            superState: Parcelable?,
            amount: BigDecimal?,
            currency: Currency?,
            digitFractions: Int,
            customFractionsState: Int
        ) : super(superState) {
            this.superState = superState
            this.amount = amount
            this.currency = currency
            this.digitFractions = digitFractions
            this.customFractionsState = customFractionsState
        }

        /**
         * Constructor used for saving state in parceling from [InputAmountView] status.
         */
        constructor(superState: Parcelable, view: InputAmountView) : this(
            superState,
            view.getAmount(),
            view.getCurrency(),
            view.digitFractions,
            if (view.isCustomDigitFractionsEnabled()) 1 else 0
        )

        /**
         * Applies the state saved into a given [InputAmountView].
         *
         * @param view [InputAmountView] where state will be applied.
         */
        fun applyTo(view: InputAmountView) {
            // A null saved amount or currency leaves the view's current value unchanged.
            amount?.apply {
                view.setAmount(this)
            }
            currency?.apply {
                view.setCurrency(this)
            }
            // Digit fractions are applied before the flag. Enabling the flag then re-renders with
            // the restored count.
            view.setDigitFractions(digitFractions)
            view.setCustomDigitFractionsEnabled(customFractionsState == 1)
        }

        override fun describeContents() = 0

        /**
         * The write order must match the order InputAmountCreator reads: parent state, amount,
         * currency, digits, flag.
         */
        override fun writeToParcel(destination: Parcel, flags: Int) {
            destination.writeParcelable(superState, flags)
            destination.writeSerializable(amount)
            destination.writeSerializable(currency)
            destination.writeInt(digitFractions)
            destination.writeInt(customFractionsState)
        }
    }
}
