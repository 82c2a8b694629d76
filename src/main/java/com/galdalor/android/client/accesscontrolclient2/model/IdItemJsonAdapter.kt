package com.galdalor.android.client.accesscontrolclient2.model

import adapters.MoshiAdapterBinder
import binders.TypedAdapterBinder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import nr.f_2
import nr.h_2
import or.c_2

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "RedundantVisibilityModifier", "unused", "SpellCheckingInspection", "LocalVariableName",
    "LongLine", "LongMethod",
)
public class IdItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "additions",
        )

    private val idAdapter: JsonAdapter<String> = MoshiAdapterBinder.adapterFor(moshi, String::class.java, "id",
        "moshi.adapter(String::cl…, emptySet(),\n      \"id\")")

    /**
     * Keys and values are both String, and the map as a whole may be null.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        TypedAdapterBinder.adapterFor(moshi, h_2.m(MutableMap::class.java, String::class.java,
            String::class.java), "additions", "moshi.adapter(Types.newP… emptySet(), \"additions\")")

    public override fun fromJson(reader: JsonReader): IdItem {
        reader.b()

        // Starting at -1 sets every bit. Each bit still set when parsing ends tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1
        var id: String? = null
        var additions: Map<String, String>? = null

        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    reader.C()
                    reader.D()
                }
                // An explicit null id throws here, and an absent id throws after the loop.
                0 -> id = idAdapter.fromJson(reader) ?: throw c_2.B("id",
                    "id", reader)
                1 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 1 (-1 and -3 = -3), so additions read from JSON replaces the
                    // default, even when it is null.
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }
            }
        }

        reader.d()
        // The constructor is looked up by reflection once and cached; @Volatile makes the cached
        // reference visible to other threads.
        @Suppress("DEPRECATION")
        val localConstructor = this.constructorRef
            ?: IdItem::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Integer.TYPE, c_2.c).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            id ?: throw c_2.s("id", "id", reader),
            additions,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    public override fun n(writer: f_2, value: IdItem?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.m("id")
        idAdapter.n(writer, value.id)
        writer.m("additions")
        additionsAdapter.n(writer, value.additions)
        writer.g()
    }

    override fun toString(): String = "GeneratedJsonAdapter(IdItem)"

    @Volatile
    private var constructorRef: Constructor<IdItem>? = null
}
