/*
 * Converts ServiceAgreementState to and from a JSON object with Moshi. fromJson walks the object's
 * members in whatever order they arrive, decodes each known one with one of five field adapters,
 * and clears that property's bit in a mask. With all ten properties present it calls the primary
 * constructor directly. Otherwise it calls the default-argument constructor, which is found once
 * by reflection and cached, so absent properties take their declared defaults. toJson writes all
 * ten properties back in a fixed order.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ServiceAgreementStateJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementState>() {
    /**
     * Position in this array is what selectName returns and fixes which mask bit (1 shl index) the
     * property owns; changing it means updating the when branches, the constructor call and the
     * argument array together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("additions", "name", "description", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "legalEntities", "admins", "customerCategory"))
    /**
     * Decodes additions as a map from string keys to string values.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), setOf(), "additions")
    /**
     * Shared by the six String properties, since the adapter depends only on the type.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    private val legalEntitiesAdapter: JsonAdapter<List<ServiceAgreementStateLegalEntities>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceAgreementStateLegalEntities::class.java), setOf(), "legalEntities")
    private val adminsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "admins")
    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> = moshi.adapter(CustomerCategory::class.java, setOf(), "customerCategory")
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementState>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementState {
        reader.beginObject()
        // Starts with all bits set, meaning default for every parameter; reading a property clears
        // its bit even when the JSON value is null, so that null is passed rather than the
        // default.
        var mask1 = -1
        var additions: Map<String, String>? = null
        var name: String? = null
        var description: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var legalEntities: List<ServiceAgreementStateLegalEntities>? = null
        var admins: List<String>? = null
        var customerCategory: CustomerCategory? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised members are skipped entirely without touching the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the last value wins and the bit simply stays clear.
                    additions = this.additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    description = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    validFromDate = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    validFromTime = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    validUntilDate = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    validUntilTime = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    legalEntities = this.legalEntitiesAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    admins = this.adminsAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                9 -> {
                    customerCategory = this.customerCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
            }
        }

        reader.endObject()
        // -1024 is -1 with the ten low bits cleared, reached only when every property was read.
        return if (mask1 == -1024) {
            ServiceAgreementState(additions, name, description, validFromDate, validFromTime, validUntilDate, validUntilTime, legalEntities, admins, customerCategory)
        } else {

            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Matches the synthetic constructor Kotlin emits for default arguments: the ten
                // parameters, an Int bit mask and a DefaultConstructorMarker; both list parameters
                // appear as java.util.List at runtime.
                constructorRef = ServiceAgreementState::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(Map::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, MutableList::class.java, CustomerCategory::class.java, Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java))
                this.constructorRef = constructorRef
            }

            val arguments = arrayOfNulls<Any>(12)
            arguments[0] = additions
            arguments[1] = name
            arguments[2] = description
            arguments[3] = validFromDate
            arguments[4] = validFromTime
            arguments[5] = validUntilDate
            arguments[6] = validUntilTime
            arguments[7] = legalEntities
            arguments[8] = admins
            arguments[9] = customerCategory
            // Example: a body with only additions and customerCategory yields -1 and not 1 and not
            // 512 = -514; bits 1 to 8 remain set, so those eight parameters take their defaults.
            arguments[10] = mask1
            // Marker argument, always null.
            arguments[11] = null
            constructorRef.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceAgreementState?) {
        // Throws rather than writing JSON null for a null value.
        var finalValue: ServiceAgreementState = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all ten names in a fixed order; each value goes through its field adapter, nulls
        // included.
        writer.beginObject()
        writer.name("additions")
        this.additionsAdapter.toJson(writer, finalValue.additions)
        writer.name("name")
        this.nameAdapter.toJson(writer, finalValue.name)
        writer.name("description")
        this.nameAdapter.toJson(writer, finalValue.description)
        writer.name("validFromDate")
        this.nameAdapter.toJson(writer, finalValue.validFromDate)
        writer.name("validFromTime")
        this.nameAdapter.toJson(writer, finalValue.validFromTime)
        writer.name("validUntilDate")
        this.nameAdapter.toJson(writer, finalValue.validUntilDate)
        writer.name("validUntilTime")
        this.nameAdapter.toJson(writer, finalValue.validUntilTime)
        writer.name("legalEntities")
        this.legalEntitiesAdapter.toJson(writer, finalValue.legalEntities)
        writer.name("admins")
        this.adminsAdapter.toJson(writer, finalValue.admins)
        writer.name("customerCategory")
        this.customerCategoryAdapter.toJson(writer, finalValue.customerCategory)
        writer.endObject()
    }

    /**
     * Fixed label naming the adapted type.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementState)"
}
