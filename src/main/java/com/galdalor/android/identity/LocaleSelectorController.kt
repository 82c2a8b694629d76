package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galdalor.android.retail.journey.locale_selector.LocaleItemView
import com.galdalor.android.retail.journey.locale_selector.R
import java.util.Locale

/**
 * A controller class for managing a list of locales in a view.
 *
 * The [LocaleSelectorController] manages a list of locales within a provided `ViewGroup` container.
 * It allows setting a list of locale items and handling the selection of a locale item.
 *
 * @property container The `ViewGroup` container where locale items are displayed.
 */
class LocaleSelectorController(private val container: ViewGroup) {
    private val context = container.context

    /**
     * A list of [LocaleSelectionModel] representing the locales.
     */
    var localeItems: List<LocaleSelectionModel> = listOf()
        set(value) {
            // An equal list skips the rebuild, so the current views and their checked state are
            // kept.
            if (field == value) return
            field = value
            // Views are recreated, so any checked state is lost until setCheckedLocale() is called
            // again.
            container.removeAllViews()
            value.forEachIndexed { index, localeModel ->
                (LayoutInflater.from(context)
                    .inflate(R.layout.rlsj_locale_selector_list_item, container, false) as LocaleItemView)
                    .apply {
                        primaryText = localeModel.primaryText.resolve(context)
                        secondaryText = localeModel.secondaryText.resolve(context)
                        icon = localeModel.icon.loadDrawable(context)
                        // The last item has no bottom separator.
                        isBottomSeparatorVisible = index != value.lastIndex
                        setOnClickListener { onLocaleSelected?.invoke(localeModel.locale) }
                        // Appends primary text, secondary text and the position, for example "2 of
                        // 5", separated by commas.
                        contentDescription = StringBuilder().append(primaryText).append(", ").append(secondaryText)
                            .append(", ").append("${index + 1} of ${value.size}")
                        container.addView(this)
                    }
            }
        }

    val selectedLocale: Locale?
        get() {
            // Child i matches localeItems[i] because views are added in list order. Returns the
            // first checked locale, or null when none is checked.
            for (i in 0 until container.childCount) {
                val localeItem = (container.getChildAt(i) as LocaleItemView)
                if (localeItem.isChecked) {
                    return localeItems[i].locale
                }
            }
            return null
        }

    /**
     * Checks each item whose locale equals checkedLocale and unchecks all the others.
     */
    fun setCheckedLocale(checkedLocale: Locale?) {
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as LocaleItemView)
                .setChecked(localeItems[i].locale == checkedLocale)
        }
    }

    /**
     * A lambda function that will be invoked when a locale item is selected.
     * Its parameter is the locale of the selected item.
     */
    var onLocaleSelected: ((locale: Locale) -> Unit)? = null

    fun setOnLocaleSelectedListener(listener: (locale: Locale) -> Unit) {
        onLocaleSelected = listener
    }

    /** The view model's options and selection (LocaleSelectorUpdater). */
    fun setLocales(locales: List<LocaleSelectionModel>) {
        localeItems = locales
    }

    fun setSelectedLocale(locale: Locale?) = setCheckedLocale(locale)

    /** The colour of the items' selection indicator (the select locale screen's colour on its background). */
    var radioButtonColorProvider: (() -> TextColor)? = null
}
