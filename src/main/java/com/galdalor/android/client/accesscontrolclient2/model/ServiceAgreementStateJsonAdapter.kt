/*
 * Converts a ServiceAgreementState to and from a JSON object with nine known keys. Each value goes
 * through a Moshi adapter that is resolved once, when this adapter is built. fromJson accepts keys
 * in any order and skips unknown keys. For each key it reads, it clears one bit in an int mask,
 * then builds the object through a constructor found by reflection that takes that mask, so
 * properties whose keys were absent keep the class defaults. toJson writes all nine keys back in a
 * fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class ServiceAgreementStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceAgreementState>() {
    /**
     * The position of each key here is the index selectName returns, and it is also the bit
     * cleared in mask0 and the case handled in fromJson, so reordering this list means changing
     * all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "additions",
        "name",
        "description",
        "validFromDate",
        "validFromTime",
        "validUntilDate",
        "validUntilTime",
        "legalEntities",
        "admins"
    )

    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), setOf(), "additions")

    /**
     * One instance serves all six string properties, not just name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    private val legalEntitiesAdapter: JsonAdapter<List<ServiceAgreementStateLegalEntities?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServiceAgreementStateLegalEntities::class.java),
            setOf(), "legalEntities")

    private val adminsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), setOf(), "admins")

    @Volatile
    private var constructorRef: Constructor<ServiceAgreementState>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementState)"

    override fun fromJson(reader: JsonReader): ServiceAgreementState {
        var additions: Map<String, String?>? = null
        var name: String? = null
        var description: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var legalEntities: List<ServiceAgreementStateLegalEntities?>? = null
        var admins: List<String>? = null
        // All bits start set, meaning "use the default"; reading key index i clears bit i, even
        // when the JSON value is null, so an explicit null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    additions = additionsAdapter.fromJson(reader)
                    // Clears bit 0; for example, if only "additions" and "name" arrive, mask0 ends
                    // as 0xfffffffc, and the other seven properties take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    validFromDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    validFromTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    validUntilDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    validUntilTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    legalEntities = legalEntitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    admins = adminsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor whose parameters are the nine properties in options order,
        // followed by the int mask and the marker type, and caches it.
        val localConstructor: Constructor<ServiceAgreementState> = this.constructorRef ?:
        ServiceAgreementState::class.java.getDeclaredConstructor(Map::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { this.constructorRef = it }
        // Arguments must follow the same order as the getDeclaredConstructor parameter list; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            additions,
            name,
            description,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            legalEntities,
            admins,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreementState?) {
        if (value == null) {
            // This adapter does not accept null; callers that need null support must wrap it with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether null values actually appear
        // in the output is left to the writer's serializeNulls setting.
        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("validFromDate")
        stringAdapter.toJson(writer, value.validFromDate)
        writer.name("validFromTime")
        stringAdapter.toJson(writer, value.validFromTime)
        writer.name("validUntilDate")
        stringAdapter.toJson(writer, value.validUntilDate)
        writer.name("validUntilTime")
        stringAdapter.toJson(writer, value.validUntilTime)
        writer.name("legalEntities")
        legalEntitiesAdapter.toJson(writer, value.legalEntities)
        writer.name("admins")
        adminsAdapter.toJson(writer, value.admins)
        writer.endObject()
    }
}
