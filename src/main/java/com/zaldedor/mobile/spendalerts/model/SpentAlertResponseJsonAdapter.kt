/*
 * Moshi adapter that reads and writes SpentAlertResponse as a JSON object whose only known field,
 * "data", holds a string-to-string map. Reading matches each name against the prepared options and
 * hands the map to a nested adapter. Writing always emits the "data" name followed by that
 * adapter's output.
 */
package com.zaldedor.mobile.spendalerts.model

import com.galdalor.android.identity.HashCombiner
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class SpentAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpentAlertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
  
    "data"
  )

  private val dataAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, 
          String::class.java, String::class.java), emptySet(), "data")


  override fun fromJson(r: JsonReader): SpentAlertResponse {
    r.beginObject()
  
    // Stays null when the object has no "data" key; if the key repeats, the last value read wins.
    var data: Map<String, String>? = null

    while (r.hasNext()) {
      when (r.selectName(options)) {
        0 -> data = dataAdapter.fromJson(r)
        -1 -> {
          // unknown key: skip its name and value
          r.skipName()
          r.skipValue()
        }
      }
    }
    r.endObject()
  
    return SpentAlertResponse(
      
      data
    )
  }

  override fun toJson(w: JsonWriter, value: SpentAlertResponse?) {
    writeResponse(w, value)
  }

  fun writeResponse(w: JsonWriter, response: SpentAlertResponse?) {
    // A null response is rejected instead of being written as JSON null; callers that need null
    // output wrap this adapter with nullSafe().
    if (response == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    w.beginObject()
    w.name("data")
    dataAdapter.toJson(w, response.data)
    w.endObject()
  }

  override fun toString(): String {
  return HashCombiner.buildString(40, "GeneratedJsonAdapter(SpentAlertResponse)", "StringBuilder(capacity).…builderAction).toString()")
}
}
