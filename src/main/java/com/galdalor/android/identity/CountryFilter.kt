/*
 * Supplies the android.widget.Filter for CountryAdapter. performFiltering copies the adapter's
 * full country list into the results. publishResults writes that list back as filteredCountries
 * and notifies the adapter. convertResultToString turns a chosen country into display text.
 */
package com.galdalor.android.identity

import android.content.Context
import android.widget.Filter
import com.galdalor.deferredresources.DeferredText

internal class CountryFilter(
    private val adapter: CountryAdapter,
    private val context: Context
) : Filter() {

    override fun convertResultToString(resultValue: Any?): CharSequence {
        val result = resultValue as? XsdConfigurableCountry?
        return if (result != null) {
            when (adapter.isSearchable) {
                true -> result.getDisplayName(context)
                // When the adapter is not searchable, the country id is passed to
                // DeferredText.Resource and resolved against the context, instead of using the
                // display name.
                false -> DeferredText.Resource(result.getCountryId()).resolve(context)
            }
        } else {
            // A null value, or one that is not an XsdConfigurableCountry, falls back to the Filter
            // default.
            super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        // Every country is returned; the constraint is not applied
        return FilterResults()
            .apply {
                values = adapter.countries
                count = adapter.countries.size
            }
    }

    @Suppress("unchecked_cast")
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        adapter.filteredCountries = (results!!.values as List<XsdConfigurableCountry>)

        // An empty list invalidates the adapter rather than only signalling a data change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyDataSetInvalidated()
        }
    }
}
