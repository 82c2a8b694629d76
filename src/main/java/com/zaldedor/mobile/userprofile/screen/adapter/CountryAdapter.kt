/*
 * Backs a country picker as an ArrayAdapter over CountryData whose Filter never narrows the list,
 * so every query republishes all countries. getItem reads the list set by publishResults. getView
 * shows each country's resolved name. convertResultToString picks the text a chosen item turns
 * into: the dialing-code text when showDialingCode is true, otherwise the country name.
 */
package com.zaldedor.mobile.userprofile.screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zaldedor.mobile.common.country.toDialingCodeText
import com.zaldedor.mobile.common.utils.CountryData
import com.zaldedor.mobile.userprofile.R
import com.galdalor.deferredresources.DeferredText

public class CountryAdapter(
    context: Context,
    objects: List<CountryData>,
    private val showDialingCode: Boolean = true
) : ArrayAdapter<CountryData>(context, 0, objects) {

    private val allCountries = objects

    /**
     * Starts as the full list and is replaced on each publishResults. getItem indexes it, so an
     * index outside its size throws.
     */
    private var filteredCountries = objects

    override fun getItem(position: Int): CountryData? = filteredCountries[position]

    /**
     * Returns the same Filter instance on every call.
     */
    public override fun getFilter(): Filter = filter

    private val filter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence =
            when (resultValue) {
                is CountryData -> if (showDialingCode) {
                    resultValue.toDialingCodeText(context)
                } else {
                    // When dialing codes are off, the chosen item turns into its localized name,
                    // the same text getView shows.
                    DeferredText.Resource(resultValue.stringKey).resolve(context)
                }
                else -> super.convertResultToString(resultValue)
            }

        // No filtering is applied; the full list is always published.
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            filterResults.values = allCountries
            filterResults.count = allCountries.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Assumes results is non-null and holds a List<CountryData>. The cast is unchecked.
            filteredCountries = results!!.values as List<CountryData>
            // An empty result invalidates the data set instead of refreshing it. With the full
            // list always published, this happens only if the adapter was given no countries.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        // Reuses the recycled row if one is given; otherwise it inflates item_country without
        // attaching it to the parent.
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_country, parent, false)

        // Text is set only when the row's root view is a TextView. A null item leaves the row
        // unchanged.
        item?.let {
            (view as? TextView)?.text = DeferredText.Resource(item.stringKey).resolve(view.context)
        }

        return view
    }
}
