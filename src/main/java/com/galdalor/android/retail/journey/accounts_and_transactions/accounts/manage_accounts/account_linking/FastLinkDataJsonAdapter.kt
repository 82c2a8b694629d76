/*
 * Reads and writes FastLinkData as a JSON object with a single sites key. The list itself is
 * handed to the adapter Moshi supplies for List<Sites>.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FastLinkDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FastLinkData>() {
    /**
     * selectName gives 0 for "sites" and -1 for any other key, which falls into the else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sites")

    private val sitesAdapter: JsonAdapter<List<Sites>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Sites::class.java), emptySet(), "sites")

    override fun toString(): String = "GeneratedJsonAdapter(FastLinkData)"

    override fun fromJson(reader: JsonReader): FastLinkData {
        // sites stays null when the key is absent; if the key repeats, the last value wins.
        var sites: List<Sites>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sites = sitesAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FastLinkData(sites)
    }

    override fun toJson(writer: JsonWriter, value: FastLinkData?) {
        // A null FastLinkData throws here instead of writing JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The key is written even when sites is null.
        writer.name("sites")
        sitesAdapter.toJson(writer, value.sites)
        writer.endObject()
    }
}
