/*
 * Feeds a list of Country items to an Android adapter view, showing each one as a localized name
 * in an item_country row. Items are read from filteredCountries, which starts as the full list,
 * and a single CountryFilter instance is returned for filtering.
 */
package com.galdalor.android.identity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

internal class CountryAdapter(
    context: Context,
    private val countries: List<Country>,
    private val searchable: Boolean = true,
) : ArrayAdapter<Country?>(
    context, 0, countries
){

    private var filteredCountries: List<Country> = countries

    private val filter: Filter = CountryFilter(this, context)

    override fun getItem(position: Int): Country? = filteredCountries[position]

    override fun getFilter(): Filter = filter

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val item = getItem(position)

        // Reuses a recycled row when one is given. Inflating with attachToRoot false leaves adding
        // the row to the parent.
        val view: View = convertView
            ?: LayoutInflater.from(context)
                .inflate(R.layout.item_country, parent, false)

        // When the item is null or the row is not a TextView, the row keeps whatever text it
        // already had.
        if (item != null) {
            (view as? TextView)?.text =
                DeferredText.Resource(item.nameRes)
                    .resolve(view.context)
        }

        return view
    }

}
