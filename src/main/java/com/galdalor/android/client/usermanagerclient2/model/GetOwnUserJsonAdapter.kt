/*
 * Converts GetOwnUser to and from JSON with Moshi. Reading walks the object name by name and keeps
 * each value in a local. It then builds the instance through Kotlin's synthetic default-argument
 * constructor, passing a bit mask that says which optional parameters still need their defaults.
 * Writing goes through writeUser and emits all seven properties in declaration order. The delegate
 * adapters are created once per adapter instance, and the reflective constructor is looked up once
 * and reused.
 */
package com.galdalor.android.client.usermanagerclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetOwnUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetOwnUser>() {
    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so reordering
     * it means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "externalId", "legalEntityId", "fullName", "legalEntityName", "preferredLanguage", "additions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferredLanguage")

    /**
     * Types.newParameterizedType supplies the generic Map type with String keys and values, so
     * Moshi resolves a map adapter for those types.
     */
    private val mapAdapter = moshi.adapter<Map<String, String?>?>(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")

    /**
     * Caches the reflective constructor after the first read; Volatile makes the stored reference
     * visible to other threads that share this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<GetOwnUser>? = null
    
    override fun toJson(writer: JsonWriter, value: GetOwnUser?) {
        writeUser(writer, value)
    }

    /**
     * A required field given as JSON null fails at once with unexpectedNull, while one that never
     * appears fails with missingProperty after the object ends. A name that appears twice keeps
     * its later value.
     */
    override fun fromJson(reader: JsonReader): GetOwnUser {
        var id: String? = null
        var externalId: String? = null
        var legalEntityId: String? = null
        var fullName: String? = null
        var legalEntityName: String? = null
        var preferredLanguage: String? = null
        var additions: Map<String, String?>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    if (externalId == null) throw Util.unexpectedNull("externalId", "externalId", reader)
                }
                2 -> {
                    legalEntityId = stringAdapter.fromJson(reader)
                    if (legalEntityId == null) throw Util.unexpectedNull("legalEntityId", "legalEntityId", reader)
                }
                3 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) throw Util.unexpectedNull("fullName", "fullName", reader)
                }
                4 -> {
                    legalEntityName = stringAdapter.fromJson(reader)
                    if (legalEntityName == null) throw Util.unexpectedNull("legalEntityName", "legalEntityName", reader)
                }
                5 -> {
                    preferredLanguage = nullableStringAdapter.fromJson(reader)
                    // Clears bit 5, the parameter position of preferredLanguage, so the
                    // constructor keeps the parsed value. For example, JSON whose only optional
                    // field is preferredLanguage leaves mask0 at -33, and additions gets its
                    // default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    additions = mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list is the primary constructor's six strings and map, followed by the Int
        // mask and the marker type that select the default-argument constructor.
        val localConstructor: Constructor<GetOwnUser> = this.constructorRef
            ?: GetOwnUser::class.java.getDeclaredConstructor(
                String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,
                Map::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Null fills the marker argument. The elvis checks run in parameter order, so the first
        // missing required field is the one reported.
        return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),externalId ?: throw Util.missingProperty("externalId", "externalId", reader),legalEntityId ?: throw Util.missingProperty("legalEntityId", "legalEntityId", reader),fullName ?: throw Util.missingProperty("fullName", "fullName", reader),legalEntityName ?: throw Util.missingProperty("legalEntityName", "legalEntityName", reader),preferredLanguage,additions,mask0, null)
    }

    /**
     * Writes every property, the optional ones included, in declaration order; the required fields
     * go through the non-null string adapter.
     */
    fun writeUser(writer: JsonWriter, instance: GetOwnUser?) {
        if (instance == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, instance.id)
        writer.name("externalId")
        stringAdapter.toJson(writer, instance.externalId)
        writer.name("legalEntityId")
        stringAdapter.toJson(writer, instance.legalEntityId)
        writer.name("fullName")
        stringAdapter.toJson(writer, instance.fullName)
        writer.name("legalEntityName")
        stringAdapter.toJson(writer, instance.legalEntityName)
        writer.name("preferredLanguage")
        nullableStringAdapter.toJson(writer, instance.preferredLanguage)
        writer.name("additions")
        mapAdapter.toJson(writer, instance.additions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetOwnUser)"
}
