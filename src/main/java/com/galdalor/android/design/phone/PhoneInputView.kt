/*
 * Combines a country picker and a subscriber number field into one phone input built from an
 * inflated layout. Focusing or clicking the country field opens a selector dialog, and its
 * callback assigns countryCode. That setter refreshes the flag and dial code, recomputes the
 * length filter and reformats the number. Each edit to the number runs the same filter and
 * formatting through a text watcher. The countries and countryCode setters keep the selected code
 * a member of the set, and the views are looked up in init before attributes are applied because
 * most setters write to them.
 */
package com.galdalor.android.design.phone

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener

import com.galdalor.android.design.R
import com.galdalor.android.design.country.formatter.PhoneFormatter
import com.galdalor.android.design.country.grouping.getWorldCountries
import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.design.country.provider.CountryNameProvider
import com.galdalor.android.design.country.provider.CountryPhoneCodeProvider
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.CountryCodeValidator
import com.galdalor.android.identity.CountryProviderDefaults
import com.galdalor.android.identity.CountrySelectorDialog
import com.galdalor.android.identity.DefaultCountryFlagProvider
import com.galdalor.android.identity.CountrySelectorConfiguration
import com.galdalor.android.identity.ICountry
import com.galdalor.android.identity.empty
import com.galdalor.android.identity.hideKeyboard
import com.galdalor.android.identity.setTextSilently
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galdalor.deferredresources.DeferredText

/**
 * Derives from androidx.constraintlayout.widget.ConstraintLayout and contains all UI and relevant logic for this composition
 */
public class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = R.attr.phoneInputViewStyle
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Collection of all available international Country Codes resources
     */
    public var countries: HashSet<String> = getWorldCountries()
        set(value) {
            // Each code is normalized first, so codes that differ only in what normalization
            // changes collapse into one entry of the set.
            val sanitizedCodes = value.map { code ->
                CountryCodeValidator.normalizeCountryCode(code)
            }.toHashSet()

            // An empty set is rejected with IllegalArgumentException, and the previous set stays
            // in place.
            if (sanitizedCodes.isEmpty()) {
                throw IllegalArgumentException("Empty country list after sanitize values.")
            }

            field = sanitizedCodes

            // If the current selection is no longer offered, the first element of the HashSet is
            // selected. Its iteration order is not the order in which the codes were given.
            if (countryCode !in countries) {
                countryCode = countries.first()
            }
        }

    /**
     * Country code international selected, it has to be Alphabetic Code ISO 3166-1 alpha-2.
     * The initial selection is US when available, otherwise the first country of the list.
     */
    public var countryCode: String = countries.find { it == "US" }
        ?: countries.first()
        set(value) {
            // The normalized code is stored before the membership check, so the check and the
            // display use the same form.
            field = CountryCodeValidator.normalizeCountryCode(value)

            if (countryCode !in countries) {
                // A code outside the list is added rather than refused. Going through the
                // countries setter keeps the new set normalized, and because the code is now
                // present, that setter does not reassign countryCode again.
                val updated = countries + countryCode
                countries = updated.toHashSet()
            }

            // The display is updated first, then the length limit and formatting for the new
            // country, since the formatter takes the country code.
            updateCountryDisplay()
            applyMaxDigitsFilter()
            formatSubscriberNumber()
        }

    /**
     * Provider interface to supply [CountryFlagProvider] to the phone input display
     */
    public var countryFlagProvider: CountryFlagProvider = DefaultCountryFlagProvider()
        set(value) {
            field = value
            updateCountryDisplay()
        }

    /**
     * Provider interface to supply [CountryNameProvider] to the country selection dialog list
     */
    internal var countryNameProvider: CountryNameProvider = CountryNameProvider()

    /**
     * Provider interface to supply [CountryPhoneCodeProvider] to the phone input display
     */
    internal var countryPhoneCodeProvider: CountryPhoneCodeProvider = CountryPhoneCodeProvider()

    /**
     * Drop down icon drawable displayed next to country code
     */
    public var dropDownIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.backbase_ic_arrow_drop_down)
        set(value) {
            field = value
            dropDownIconView.setImageDrawable(dropDownIcon)
        }

    /**
     * Default strings, customers might override this values
     */
    public var countriesScreenTitle: String = context.getString(R.string.bds_phone_input_field_select_your_country)
    public var countriesScreenSelectedCountryHeader: String =
        context.getString(R.string.bds_phone_input_field_selected_country)
    public var countriesScreenAllCountriesHeader: String =
        context.getString(R.string.bds_phone_input_field_all_countries)
    public var countryNoFoundedTitle: String = context.getString(R.string.bds_no_results_found_title)
    public var countryNoFoundedMessage: String = context.getString(R.string.bds_no_results_found_message)

    /**
     * Maximum number of digits allowed for subscriber number
     */
    public var subscriberNumberMaxDigits: Int =
        resources.getInteger(R.integer.phone_input_field_subscriber_number_max_length)
        set(value) {
            field = value
            // The filter follows the new maximum for the number already in the field.
            applyMaxDigitsFilter()
        }

    /**
     * Validation error message
     */
    public var error: String? = null
        set(value) {
            field = value
            // Blank means null, empty or whitespace only. Error display is switched on for both
            // layouts only when there is real text.
            val isBlank = value.isNullOrBlank()
            setErrorEnabled(!isBlank)
            countryCodeLayout.error = if (isBlank) {
                value
            } else {
                String.empty()
            }
            subscriberNumberLayout.error = value
        }

    /**
     * Formatter interface to define phone number format for each country
     */
    public var subscriberNumberFormatter: PhoneFormatter? = null
        set(value) {
            field = value
            // A new formatter can change the formatted length, so the limit is recomputed before
            // the current number is reformatted with it.
            applyMaxDigitsFilter()
            formatSubscriberNumber()
        }

    /**
     * Returns the field's text as shown, including any formatting characters the formatter
     * inserted.
     */
    public val subscriberNumber: String
        get() = subscriberNumberInput.text.toString()

    /**
     * Watcher that keeps the subscriber number formatted while typing
     */
    private var subscriberNumberWatcher: TextWatcher? = null

    private val countryCodeLayout: TextInputLayout
    private val countryCodeInput: TextInputEditText
    private val countryFlagView: ImageView
    private val countryNameView: TextView
    private val subscriberNumberLayout: TextInputLayout
    private val subscriberNumberInput: TextInputEditText
    private val dropDownIconView: ImageView

    /*
    * @return Phone code of the selected country.
    */
    public val countryCodeNumber: String
        get() = countryPhoneCodeProvider.get(countryCode)

    private fun setupCountryCodeInput() {
        countryCodeInput.apply {
            // The soft keyboard is not shown when this field gains focus. Instead,
            // handleCountryCodeFocus turns the focus into a click.
            setShowSoftInputOnFocus(false)
            onFocusChangeListener = View.OnFocusChangeListener(::handleCountryCodeFocus)
        }
    }

    private fun handleCountryCodeFocus(view: View, hasFocus: Boolean) {
        // Losing focus does nothing. Gaining it hides any open keyboard and runs the click
        // listener, which shows the country dialog.
        if (!hasFocus) return
        countryCodeInput.hideKeyboard()
        countryCodeInput.callOnClick()
    }

    /*
    * Apply max digits filter, blocking user from inserting additional digits after max is reached.
    * */
    private fun applyMaxDigitsFilter(value: String = subscriberNumber) {
        // The limit counts characters of the formatted text, not digits, and is set only when the
        // digit count reaches the maximum. For example, with a maximum of 10 and no formatter,
        // "555-123-4567" has 10 digits, so the first 10 digits are taken, formatted (here
        // unchanged) and LengthFilter(10) is applied. Below the maximum the filters are cleared
        // and typing is unrestricted.
        subscriberNumberInput.filters = if (value.filterDigitCharacters().length >= subscriberNumberMaxDigits) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(value.filterDigitCharacters().take(subscriberNumberMaxDigits)
                .let { subscriberNumberFormatter?.format(countryCode, it) ?: it }.length))
        } else {
            emptyArray()
        }
    }

    /**
     * Keeps only digit characters, dropping spaces, dashes, brackets and a leading plus sign.
     */
    private fun String.filterDigitCharacters(): String = filter { filterPnCharacter -> filterPnCharacter.isDigit() }

    private fun loadAttributes(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyle: Int = R.attr.phoneInputViewStyle
    ) = context.theme.obtainStyledAttributes(attrs, R.styleable.PhoneInputView, defStyle, 0).apply {

        // ---- setup
        // Flag icon provider attribute
        getString(R.styleable.PhoneInputView_countriesFlagProvider)?.let { providerClass ->
            runCatching {
                // A Kotlin object is used as its singleton; any other class needs a no-argument
                // constructor. If loading fails or the class is not a CountryFlagProvider, the
                // default provider stays in place.
                val providerKClass = Class.forName(providerClass).kotlin
                (providerKClass.objectInstance ?: providerKClass.java.newInstance()) as? CountryFlagProvider
            }.getOrNull()?.let { provider ->
                provider.context = context
                this@PhoneInputView.countryFlagProvider = provider
            }
        }

        // Phone formatter provider attribute
        getString(R.styleable.PhoneInputView_phoneFormatter)?.let { formatterClass ->
            val formatterKClass = Class.forName(formatterClass).kotlin
            // A named class that is not a PhoneFormatter yields null here, which turns formatting
            // off.
            subscriberNumberFormatter =
                (formatterKClass.objectInstance ?: formatterKClass.java.newInstance()) as? PhoneFormatter
        }

        // Drop Down icon attribute
        val drawable = try {
            // If the attribute cannot be read as a drawable directly, its resource id is loaded
            // through AppCompatResources instead.
            getDrawable(R.styleable.PhoneInputView_countrySelectedDropDownIcon)
        } catch (e: Resources.NotFoundException) {
            AppCompatResources.getDrawable(
                context,
                getResourceId(R.styleable.PhoneInputView_countrySelectedDropDownIcon, 0)
            )
        }
        this@PhoneInputView.dropDownIcon = drawable

        // ---- Localizable strings
        getString(R.styleable.PhoneInputView_countriesScreenTitle)?.let { countriesScreenTitle = it }
        getString(R.styleable.PhoneInputView_countriesScreenSelectedCountryHeader)
            ?.let { countriesScreenSelectedCountryHeader = it }
        getString(R.styleable.PhoneInputView_countriesScreenAllCountriesHeader)
            ?.let { countriesScreenAllCountriesHeader = it }
        getString(R.styleable.PhoneInputView_countryNoFoundedMessage)?.let { countryNoFoundedMessage = it }
        getString(R.styleable.PhoneInputView_countryNoFoundedTitle)?.let { countryNoFoundedTitle = it }


        // ---- Supplied properties
        getString(R.styleable.PhoneInputView_countrySelected)?.let { this@PhoneInputView.countryCode = it }
        // This is applied after countrySelected. If the given list lacks that code, the countries
        // setter moves the selection to an element of the list.
        getTextArray(R.styleable.PhoneInputView_countries)?.map { it.toString() }?.let { this@PhoneInputView.countries = it.toHashSet() }
        // The default is the current value, so an absent attribute keeps the integer resource; the
        // setter then recomputes the filter.
        this@PhoneInputView.subscriberNumberMaxDigits =
            getInt(R.styleable.PhoneInputView_subscriberNumberMaxDigits, subscriberNumberMaxDigits)

    }

    // ---- watchers
    private fun setupSubscriberNumberWatcher() {
        // The listener is kept so that formatSubscriberNumber can pass it along when writing the
        // formatted text back.
        subscriberNumberWatcher = subscriberNumberInput.addTextChangedListener {
            applyMaxDigitsFilter()
            formatSubscriberNumber()
        }
    }

    // ---- screens dialogs
    private fun setupCountryCodeClick() {
        countryCodeInput.setOnClickListener {
            showCountriesDialog()
        }
    }

    private fun showCountriesDialog() {
        // The configuration carries the current list, the selection and the five screen texts,
        // each wrapped as constant deferred text.
        val configuration = CountrySelectorConfiguration {
            countries = this@PhoneInputView.countries
            selectedCountry = countryCode
            screenTitle = DeferredText.Constant(countriesScreenTitle)
            selectedCountryTitle = DeferredText.Constant(countriesScreenSelectedCountryHeader)
            allTitle = DeferredText.Constant(countriesScreenAllCountriesHeader)
            noResultsTitle = DeferredText.Constant(countryNoFoundedTitle)
            noResultsMessage = DeferredText.Constant(countryNoFoundedMessage)
        }

        val providers =
            CountryProviderDefaults(countryFlagProvider, countryNameProvider, countryPhoneCodeProvider)
        // Picking a country goes through the countryCode setter, so the display, the limit and the
        // formatting all update.
        val countrySelectedListener = { countryInternational: ICountry ->
            countryCode = countryInternational.key
        }

        CountrySelectorDialog(
            context = context,
            clickListener = countrySelectedListener,
            configuration = configuration,
            mode = providers
        ).show()

        // Focus moves to the number field 300 ms after the dialog is shown, whether or not a
        // country is picked.
        countryCodeInput.postDelayed({ requestSubscriberFocus() }, 300)
    }

    /**
     * Apply any country related value to Views.
     * Shows the flag and the phone code of the selected country.
     * */
    private fun updateCountryDisplay() {
        countryFlagView.setImageDrawable(countryFlagProvider.get(countryCode).loadDrawable(context))
        // This view receives the dial code from the phone code provider.
        countryNameView.text = countryPhoneCodeProvider.get(this@PhoneInputView.countryCode)
    }

    /**
     * Apply [subscriberNumberFormatter] and apply formatted value to [subscriberNumberLayout]
     * */
    private fun formatSubscriberNumber(value: String = subscriberNumber) {
        // Formatting starts from bare digits, so separators that were typed or left by an earlier
        // format are dropped first. Without a formatter the field holds digits only.
        val number = value.filterDigitCharacters()
        val formattedNumber = subscriberNumberFormatter?.format(countryCode, number) ?: number
        // The watcher calls this method on every edit, and it is handed to setTextSilently
        // together with the new text.
        subscriberNumberLayout.setTextSilently(
            formattedNumber,
            subscriberNumberWatcher
        )
    }

    private fun requestSubscriberFocus() {
        subscriberNumberLayout.requestFocus()
    }

    private fun setErrorEnabled(enabled: Boolean) {
        countryCodeLayout.isErrorEnabled = enabled
        subscriberNumberLayout.isErrorEnabled = enabled
    }

    // ---- setters
    public fun setSubscriberNumber(value: String) {
        // The filter is derived from the incoming value before formatting writes it. Input filters
        // also apply to text set in code, so the cap must match the new number rather than the old
        // text.
        applyMaxDigitsFilter(value)
        formatSubscriberNumber(value)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        countryCodeLayout.isEnabled = enabled
        subscriberNumberLayout.isEnabled = enabled
        // Only the country box gets a background swap: the theme input colour when enabled, the
        // disabled surface colour otherwise.
        countryCodeLayout.setBoxBackgroundColor(
            if (enabled) {
                TextColor.AttributeColor(R.attr.colorInputBackground).resolveColor(context)
            } else {
                TextColor.ColorResource(R.color.bds_surfaceDisabled).resolveColor(context)
            }
        )
    }

    init {
        // The property initializers have already run, but their setters have not, so nothing has
        // touched the views yet.
        LayoutInflater.from(context).inflate(R.layout.phone_input_view, this, true)

        // Forced left to right so the country code stays before the number in right-to-left
        // locales.
        this.layoutDirection = LAYOUT_DIRECTION_LTR

        /**
         * Layout
         */
        countryCodeLayout = findViewById(R.id.country_code_input)!!
        countryCodeInput = findViewById(R.id.country_code_input_text)!!
        countryFlagView = findViewById(R.id.country_flag)!!
        countryNameView = findViewById(R.id.country_name)!!
        subscriberNumberLayout = findViewById(R.id.subscriber_number_layout)!!
        subscriberNumberInput = findViewById(R.id.subscriber_number)!!
        dropDownIconView = findViewById(R.id.dropdown_menu)!!

        // Runs only after every view is found, because the setters it triggers write to those
        // views. The typed array is recycled right away.
        loadAttributes(context, attrs, defStyle).recycle()
        setErrorEnabled(false)

        setupCountryCodeInput()
        setupSubscriberNumberWatcher()
        setupCountryCodeClick()
        // Called explicitly because the country display is refreshed only by setters, which do not
        // run when no attribute sets them.
        updateCountryDisplay()

        countryCodeInput.clearFocus()
    }
}
