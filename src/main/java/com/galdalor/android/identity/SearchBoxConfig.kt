package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredText
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Instances come only from Builder.build(), because the constructor is private. debounceTime is
 * stored as a function, so its duration is worked out each time it is called, not once at build
 * time.
 */
class SearchBoxConfig private constructor(
    val titleText: DeferredText,
    val subtitleText: DeferredText,
    val hintText: DeferredText,
    val cancelText: DeferredText,
    val placeholderText: DeferredText,
    val submitText: DeferredText,
    val clearText: DeferredText,
    val backText: DeferredText,
    val helperText: DeferredText,
    val suggestions: Array<String>,
    val options: List<Option>,
    val behavior: Store,
    val buttonConfig: SearchFieldConfig,
    val iconConfig: IconResource,
    val layout: TextValueSet.ValuesFormatter,
    val debounceTime: () -> @kotlin.jvm.JvmSuppressWildcards Duration
) {
    /**
     * Every Option but a FieldPair (two options side by side) is a singleton object, so `is` checks
     * and `===` identify a case. A `when` over Option needs an else branch.
     */
    abstract class Option {
        object BackOption : Option()
        object CloseOption : Option()
        object SearchOption : Option()
        object FilterOption : Option()
        object SortOption : Option()
        object ResetOption : Option()
        object MenuOption : Option()
        object HelpOption : Option()
    }

    /**
     * Each field has a setX form that returns Unit and a withX form that returns this Builder for
     * chaining. Both forms write the same field, and the last call wins. Fields never set keep the
     * defaults below. build() may be called more than once, and each call makes a new config from
     * the current values.
     */
    class Builder {
        private var titleText: DeferredText = DeferredText.Constant("")
        private var subtitleText: DeferredText = DeferredText.Constant("")
        /**
         * A new MapEntryStrings is created for each Builder to supply this default. build() passes
         * the array itself, not a copy.
         */
        private var suggestions: Array<String> = MapEntryStrings().stateCodes
        private var hintText: DeferredText = DeferredText.Constant("")
        private var clearText: DeferredText = DeferredText.Constant("")
        private var backText: DeferredText = DeferredText.Constant("")
        private var helperText: DeferredText = DeferredText.Constant("")
        private var iconConfig: IconResource =
            IconResource.Attribute(
                R.attr.iconClose
            )
        /**
         * The default provider returns 1000 ms, that is one second, on every call.
         */
        private var debounceTime: () -> Duration = { 1000.toDuration(DurationUnit.MILLISECONDS) }
        private var buttonConfig: SearchFieldConfig = SearchFieldConfig.Builder().build()
        private var layout: TextValueSet.ValuesFormatter = TextValueSet.DefaultValuesFormatter.defaultFormatter
        private var behavior: Store =
            DefaultStore()
        private var placeholderText: DeferredText =
            DeferredText.Constant("")
        private var cancelText: DeferredText = DeferredText.Constant("")
        private var submitText: DeferredText = DeferredText.Constant("")
        /**
         * build() copies this list with toList(), keeping its order.
         */
        private var options: List<Option> = listOf(
            Option.BackOption,
            Option.CloseOption,
            Option.SearchOption,
            FieldPair(Option.FilterOption, Option.SortOption))
        /**
         * Sets the submit text.
         *
         * @param submitText The [DeferredText] to be set as the submit text.
         */
        fun setSubmitText(submitText: DeferredText) {
            this.submitText = submitText
        }

        /**
         * Sets the submit text.
         *
         * @param value The [DeferredText] to be set as the submit text.
         * @return The [Builder] instance with the updated submit text.
         */
        fun withSubmitText(value: DeferredText) = apply { submitText = value }

        /**
         * Sets the clear text.
         * @param clearText the new clear text
         */
        fun setClearText(clearText: DeferredText) {
            this.clearText = clearText
        }

        /**
         * Sets the back text.
         *
         * @param value the new back text
         * @return the [Builder] instance with the updated back text
         */
        fun withBackText(value: DeferredText) = apply { backText = value }

        /**
         * Sets the back text.
         *
         * @param backText the new back text
         */
        fun setBackText(backText: DeferredText) {
            this.backText = backText
        }

        /**
         * Sets the helper text.
         *
         * @param value the new helper text
         * @return the [Builder] instance with the updated helper text
         */
        fun withHelperText(value: DeferredText) = apply {
            helperText = value
        }

        /**
         * Sets the helper text.
         *
         * @param helperText the new helper text
         */
        fun setHelperText(helperText: DeferredText) {
            this.helperText = helperText
        }

        /**
         * Sets the icon configuration.
         *
         * @param value The [IconResource] to set as the icon configuration.
         * @return The Builder instance.
         */
        fun withIconConfig(value: IconResource) = apply { iconConfig = value }

        /**
         * Sets the icon configuration.
         *
         * @param iconConfig The [IconResource] to set as the icon configuration.
         */
        fun setIconConfig(iconConfig: IconResource) {
            this.iconConfig = iconConfig
        }

        /**
         * Sets the provider of the debounce time.
         *
         * @param value the debounce time provider to set
         * @return The current instance of the [Builder].
         */
        fun withDebounceTime(value: () -> Duration) = apply {
            // The function is stored here, not called. Its duration is read only when the built
            // config's debounceTime is invoked.
            debounceTime = value
        }

        /**
         * Sets the provider of the debounce time.
         * @param debounceTime the debounce time provider to set
         */
        fun setDebounceTime(debounceTime: () -> Duration) {
            this.debounceTime = debounceTime
        }

        /**
         * Sets the button configuration.
         *
         * @param value The new button configuration.
         * @return The current instance of the [Builder].
         */
        fun withButtonConfig(value: SearchFieldConfig) = apply {
            buttonConfig = value
        }

        /**
         * Sets the button configuration.
         *
         * @param buttonConfig the new button configuration
         */
        fun setButtonConfig(buttonConfig: SearchFieldConfig) {
            this.buttonConfig = buttonConfig
        }

        /**
         * Sets the layout.
         * @param value The layout to set.
         * @return The current instance of the [Builder].
         */
        fun withLayout(value: TextValueSet.ValuesFormatter) = apply {
            layout = value
        }

        /**
         * Sets the layout.
         * @param layout The layout to set.
         */
        fun setLayout(layout: TextValueSet.ValuesFormatter) {
            this.layout = layout
        }

        /**
         * Sets the behavior.
         *
         * @param value The new behavior to be set.
         * @return The current instance of the [Builder].
         */
        fun withBehavior(value: Store) = apply {
            behavior = value
        }

        /**
         * Sets the behavior.
         *
         * @param behavior The new behavior to be set.
         */
        fun setBehavior(behavior: Store) {
            this.behavior = behavior
        }

        /**
         * Sets the placeholder text.
         *
         * @param value the placeholder text to be set
         * @return The current instance of the [Builder].
         */
        fun withPlaceholderText(value: DeferredText) = apply {
            placeholderText = value
        }

        /**
         * Sets the placeholder text.
         *
         * @param placeholderText the placeholder text to be set
         */
        fun setPlaceholderText(placeholderText: DeferredText) {
            this.placeholderText = placeholderText
        }

        /**
         * Sets the cancel text.
         *
         * @param cancelText The cancel text to be set.
         */
        fun setCancelText(cancelText: DeferredText) {
            this.cancelText = cancelText
        }

        /**
         * Sets the options.
         *
         * @param value the new options to be set
         * @return The current instance of the [Builder].
         */
        fun withOptions(value: List<Option>) = apply {
            // The list is kept by reference until build() copies it. Later changes to a mutable
            // list passed here affect configs built afterwards, but not ones already built.
            options = value
        }

        /**
         * Sets the options.
         *
         * @param options the new options to set
         */
        fun setOptions(options: List<Option>) {
            this.options = options
        }

        /**
         * Sets the cancel text.
         *
         * @param value The cancel text to be set.
         * @return The current instance of the [Builder].
         */
        fun withCancelText(value: DeferredText) = apply {
            cancelText = value
        }

        /**
         * Sets the title text and returns the Builder instance.
         * @param value The title text to be set.
         * @return The Builder instance.
         */
        fun withTitleText(value: DeferredText) = apply { titleText = value }

        /**
         * Sets the title text.
         *
         * @param titleText the title text to be set
         */
        fun setTitleText(titleText: DeferredText) {
            this.titleText = titleText
        }

        /**
         * Sets the subtitle text.
         * @param value the subtitle text to set
         * @return the Builder instance with the updated subtitle text
         */
        fun withSubtitleText(value: DeferredText) = apply { subtitleText = value }

        /**
         * Sets the subtitle text.
         *
         * @param subtitleText the subtitle text to be set
         */
        fun setSubtitleText(subtitleText: DeferredText) {
            this.subtitleText = subtitleText
        }

        /**
         * Sets the suggestions.
         *
         * @param value An array of suggestion strings.
         * @return The current instance of the [Builder].
         */
        fun withSuggestions(value: Array<String>) = apply { suggestions = value }

        /**
         * Sets the suggestions.
         *
         * @param suggestions the suggestions to set
         */
        fun setSuggestions(suggestions: Array<String>) {
            // The array is shared, not copied, with every config built from this Builder. Writing
            // into it later changes the suggestions those configs see.
            this.suggestions = suggestions
        }

        /**
         * Sets the hint text.
         * @param value The hint text to be set.
         * @return The current Builder instance.
         */
        fun withHintText(value: DeferredText) = apply { hintText = value }

        /**
         * Sets the hint text.
         *
         * @param hintText the hint text to set
         */
        fun setHintText(hintText: DeferredText) {
            this.hintText = hintText
        }

        /**
         * Sets the clear text.
         *
         * @param value The [DeferredText] to set as the clear text.
         * @return The [Builder] instance with the updated clear text.
         */
        fun withClearText(value: DeferredText) = apply {
            clearText = value
        }

        /**
         * Builds the SearchBoxConfig object with the provided parameters.
         *
         * @return The constructed SearchBoxConfig object.
         */
        fun build() = SearchBoxConfig(
            titleText,
            subtitleText,
            hintText,
            cancelText,
            placeholderText,
            submitText,
            clearText,
            backText,
            helperText,
            suggestions,
            options = options.toList(),
            behavior,
            buttonConfig,
            iconConfig,
            layout,
            debounceTime)

        // Getters
        fun getTitleText(): DeferredText = titleText
        /**
         * The fields are private, so these getters are the only way to read the Builder's current
         * state.
         */
        fun getSubtitleText(): DeferredText = subtitleText
        /**
         * This returns the same array the Builder holds, so writing into it changes what build()
         * passes on.
         */
        fun getSuggestions(): Array<String> = suggestions
        fun getHintText(): DeferredText = hintText
        fun getClearText(): DeferredText = clearText
        fun getBackText(): DeferredText = backText
        fun getHelperText(): DeferredText = helperText
        fun getIconConfig(): IconResource = iconConfig
        /**
         * This returns the provider, not a Duration. Call it to get the current value.
         */
        fun getDebounceTime(): () -> Duration = debounceTime
        fun getButtonConfig(): SearchFieldConfig = buttonConfig
        fun getLayout(): TextValueSet.ValuesFormatter = layout
        fun getBehavior(): Store = behavior
        fun getPlaceholderText(): DeferredText = placeholderText
        fun getCancelText(): DeferredText = cancelText

        /**
         * This returns the Builder's current list, not the copy that build() makes.
         */
        fun getOptions(): List<Option> = options

        fun getSubmitText(): DeferredText = submitText
    }
}
