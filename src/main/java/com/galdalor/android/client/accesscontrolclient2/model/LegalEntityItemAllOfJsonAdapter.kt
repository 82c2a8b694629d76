/*
 * Converts LegalEntityItemAllOf to and from JSON with Moshi. fromJson matches each key against a
 * fixed options table, hands the value to a sub-adapter taken from the Moshi instance, and records
 * which keys appeared as cleared bits in an Int mask. It then builds the object reflectively
 * through Kotlin's default-arguments constructor, which it looks up once and caches in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * Concrete serializer for [LegalEntityItemAllOf] instances.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class LegalEntityItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<LegalEntityItemAllOf>() {

    /**
     * The position of each name is the index selectName returns, so it must stay aligned with the
     * when branches 0 to 5 and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
                "parentId",
                "isParent",
                "id",
                "externalId",
                "name",
                "type"
          )

    /**
     * One string adapter serves all four String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "parentId")

    /**
     * javaObjectType requests boxed Boolean, so a JSON null can be read into the nullable
     * property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isParent")

    private val legalEntityTypeAdapter: JsonAdapter<LegalEntityType?> = moshi.adapter(LegalEntityType::class.java, emptySet(), "type")

    /**
     * Volatile makes a cached constructor visible across threads; concurrent first calls may each
     * look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<LegalEntityItemAllOf>? = null

    override fun toString(): kotlin.String {
        return buildString(48) {
                append("GeneratedJsonAdapter").append('(').append("LegalEntityItemAllOf").append(')')
            }
    }

    override fun fromJson(reader: JsonReader): LegalEntityItemAllOf {
        // A key missing from the JSON leaves its local null and its mask bit set.
        var parentId: String? = null
        var isParent: Boolean? = null
        var id: String? = null
        var externalId: String? = null
        var name: String? = null
        var type: LegalEntityType? = null
        // A bit left set tells the defaults constructor to use the default for that property.
        var mask0 = -1
        reader.beginObject()

        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are skipped so the reader stays positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    parentId = stringAdapter.fromJson(reader)
                    // Clearing bit 0 marks parentId as supplied, even if its value was null; e.g.
                    // with only parentId and type present the mask ends as 0xFFFFFFDE, so
                    // isParent, id, externalId and name take their defaults.
                    mask0 = (mask0 and 0xFFFFFFFEUL.toInt())
                }
                1 -> {
                    isParent = booleanAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFDUL.toInt())
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFFBUL.toInt())
                }
                3 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFF7UL.toInt())
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFEFUL.toInt())
                }
                5 -> {
                    type = legalEntityTypeAdapter.fromJson(reader)
                    mask0 = (mask0 and 0xFFFFFFDFUL.toInt())
                }
            }
        }
        reader.endObject()
        // Parameter list is the six property types, then the Int mask, then the marker type; any
        // mismatch with the declared constructor makes getDeclaredConstructor throw.
        val localConstructor: Constructor<LegalEntityItemAllOf> = this.constructorRef ?:
            LegalEntityItemAllOf::class.java.getDeclaredConstructor(
                kotlin.String::class.java,
                kotlin.Boolean::class.javaObjectType,
                kotlin.String::class.java,
                kotlin.String::class.java,
                kotlin.String::class.java,
                LegalEntityType::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                this@LegalEntityItemAllOfJsonAdapter.constructorRef = this
            }
        // Arguments follow the constructor order; the trailing null fills the marker slot.
        return localConstructor.newInstance(
                parentId,
                isParent,
                id,
                externalId,
                name,
                type,
                mask0,
            null) 
    }

    /**
     * A null value is rejected here rather than written.
     */
    override fun toJson(writer: JsonWriter, value: LegalEntityItemAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is passed to its sub-adapter even when null, so every key is emitted by
        // name.
        writer.beginObject()
        writer.name("parentId")
        stringAdapter.toJson(writer, value.parentId)
        writer.name("isParent")
        booleanAdapter.toJson(writer, value.isParent)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        legalEntityTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
