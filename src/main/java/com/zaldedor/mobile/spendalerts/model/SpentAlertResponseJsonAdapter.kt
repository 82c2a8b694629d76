package com.zaldedor.mobile.spendalerts.model

import com.galdalor.android.identity.HashCombiner
import com.galdalor.android.identity.TypeBuilder
import com.galdalor.android.identity.wo9
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

class SpentAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SpentAlertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
  
    "data"
  )

  private val dataAdapter: JsonAdapter<Map<String, String>?> = HashCombiner.moshiAdapter(moshi, TypeBuilder.newParameterizedType(Map::class.java, 
          String::class.java, String::class.java), "data", "moshi.adapter(Types.newP…ava), emptySet(), \"data\")")


  override fun fromJson(r: JsonReader): SpentAlertResponse {
    r.b()
  
    var data: Map<String, String>? = null

    // Reads every name in the object. If the data key is missing, data stays null.
    while (r.g()) {
      when (r.w(options)) {
        0 -> data = dataAdapter.fromJson(r)
        -1 -> {
          // unknown key: skip its name and value
          r.C()
          r.D()
        }
      }
    }
    r.d()
  
    return SpentAlertResponse(
      
      data
    )
  }

  override fun toJson(w: wo9, value: SpentAlertResponse?) {
    writeResponse(w, value)
  }

  fun writeResponse(w: wo9, response: SpentAlertResponse?) {
    // A null response is rejected rather than written as JSON null. Callers must wrap the adapter
    // with nullSafe().
    if (response == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    w.c()
    // The data name is always written, even when the map is null.
    w.m("data")
    dataAdapter.toJson(w, response.data)
    w.g()
  }

  override fun toString(): String {
  return HashCombiner.buildString(40, "GeneratedJsonAdapter(SpentAlertResponse)", "StringBuilder(capacity).…builderAction).toString()")
}
}
