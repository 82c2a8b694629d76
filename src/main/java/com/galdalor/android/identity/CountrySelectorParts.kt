package com.galdalor.android.identity

import android.content.Context
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.galdalor.android.design.R
import com.galdalor.android.design.country.provider.CountryFlagProvider
import com.galdalor.android.design.country.provider.CountryNameProvider
import com.galdalor.android.design.country.provider.CountryProvider
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textfield.TextInputLayout

/*
 * The pieces that the phone input view and its country selector (CountrySelectorDialog, its list adapter and view
 * holders, CountrySelectorConfig) name and that no file holds, written from those callers.
 */

/** A country the selector lists; [key] is its ISO 3166-1 alpha-2 code. */
interface ICountry {
    val key: String
}

/**
 * The rows of the country list: a header, or a country. (The package's `ListItem` is another list's item; the
 * list's files import this one under that name.)
 */
sealed class CountryListItem {
    data class HeaderItem(val text: DeferredText) : CountryListItem()

    data class ContentItem(override val key: String) : CountryListItem(), ICountry
}

/**
 * What the country list shows of each country: its flag and name, and, where [countryProvider] is given, a text such
 * as its dialling code.
 */
abstract class CountryProviderBase(
    val flagIcons: CountryFlagProvider,
    val countryNames: CountryNameProvider,
    val countryProvider: CountryProvider<String>? = null,
)

/** Makes the country selector's view model of [configuration], searching the names that [mode] gives. */
internal class CountrySelectorViewModelFactory(
    private val configuration: CountrySelectorConfig,
    private val mode: CountryProviderBase,
) {
    fun create(): CountrySelectorViewModel =
        CountrySelectorViewModel(configuration, mode.countryNames, mode.countryProvider)
}

/** Builds a [CountrySelectorConfig]: [block] is applied to a new builder ([ConfigBuilderKt3.build]). */
fun CountrySelectorConfiguration(block: CountrySelectorConfig.Builder.() -> Unit): CountrySelectorConfig =
    ConfigBuilderKt3.build(block)

/**
 * The phone input's default flags. The app ships no flag art, so every country shows the same plain placeholder
 * shape; a host gives its own [CountryFlagProvider] for real flags.
 */
class DefaultCountryFlagProvider : CountryFlagProvider() {
    override fun valueOf(countryCode: String): IconResource = IconResource.Resource(R.drawable.bds_ic_flag_placeholder)
}

/** A divider line under each row of a list. */
internal class AdapterDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)

internal object VisibilityUtils {
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }
}

fun String.Companion.empty(): String = ""

/**
 * Writes [text] into the layout's edit text without [watcher] seeing it, keeping the cursor at the end, then
 * attaches the watcher again for the user's typing.
 */
fun TextInputLayout.setTextSilently(text: String, watcher: TextWatcher?) {
    val editText = editText ?: return
    watcher?.let { editText.removeTextChangedListener(it) }
    if (editText.text.toString() != text) {
        editText.setText(text)
        editText.setSelection(editText.length())
    }
    watcher?.let { editText.addTextChangedListener(it) }
}
