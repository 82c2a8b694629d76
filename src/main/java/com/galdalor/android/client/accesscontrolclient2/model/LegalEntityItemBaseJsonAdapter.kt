package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import nr.f_2
import nr.h_2
import or.c_2
import java.lang.reflect.Constructor

public class LegalEntityItemBaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalEntityItemBase>() {
    /**
     * Option indexes 0 to 4 follow this order and select the branches in fromJson, so reordering
     * these names means renumbering the cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalId", "name",
            "type", "additions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<LegalEntityType> = moshi.adapter(LegalEntityType::class.java,
            emptySet(), "type")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(h_2.m(Map::class.java, String::class.java, String::class.java), emptySet(),
            "additions")

    @Volatile
    private var constructorRef: Constructor<LegalEntityItemBase>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("LegalEntityItemBase").append(')') }

    override fun fromJson(reader: JsonReader): LegalEntityItemBase {
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        var additions: Map<String, String>? = null
        // Starts with every bit set, which tells the default-argument constructor to use each
        // parameter's default. Clearing a bit marks that argument as supplied.
        var mask0 = -1
        reader.b()
        while (reader.g()) {
            when (reader.w(options)) {
                -1 -> {
                    // Keys not listed in options reach this branch and set no field.
                    reader.C()
                    reader.D()
                }
                // An explicit JSON null for a required field throws here instead of being stored.
                0 -> id = stringAdapter.fromJson(reader) ?: throw c_2.B("id", "id", reader)
                1 -> externalId = stringAdapter.fromJson(reader) ?:
                        throw c_2.B("externalId", "externalId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw c_2.B("name", "name", reader)
                3 -> {
                    type = typeAdapter.fromJson(reader) ?: throw c_2.B("type", "type", reader)
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 4, the fifth parameter: -1 and 0xffffffef gives 0xffffffef, so
                    // additions counts as given even when it is null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.d()
        // Reflection runs only until a constructor is cached; concurrent first calls may each look
        // it up.
        val localConstructor: Constructor<LegalEntityItemBase> = this.constructorRef ?:
                LegalEntityItemBase::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, LegalEntityType::class.java, Map::class.java,
                Int::class.javaPrimitiveType, c_2.c).also {
            this.constructorRef = it
        }
        // A required field missing from the JSON throws here, after the whole object has been
        // read.
        return localConstructor.newInstance(
            id ?: throw c_2.s("id", "id", reader),
            externalId ?: throw c_2.s("externalId", "externalId", reader),
            name ?: throw c_2.s("name", "name", reader),
            type ?: throw c_2.s("type", "type", reader),
            /* additions = */
            additions,
            mask0,
            /* DefaultConstructorMarker = */
            null
        )
    }

    override fun toJson(writer: f_2, value: LegalEntityItemBase?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() " +
                "to write nullable values.")
        writer.c()
        writer.m("id")
        stringAdapter.toJson(writer, value.id)
        writer.m("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.m("name")
        stringAdapter.toJson(writer, value.name)
        writer.m("type")
        typeAdapter.toJson(writer, value.type)
        writer.m("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.g()
    }
}
