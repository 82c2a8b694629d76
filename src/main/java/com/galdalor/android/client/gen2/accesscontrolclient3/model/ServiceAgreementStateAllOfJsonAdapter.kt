/*
 * Converts ServiceAgreementStateAllOf to and from a JSON object with Moshi. fromJson reads the
 * object's members in any order and hands each value to one of four field adapters, which are
 * built once from the Moshi passed in. For each property it reads, it clears one bit of a mask.
 * When all nine properties were present it calls the primary constructor; otherwise it calls the
 * Kotlin default-argument constructor through reflection, so absent properties get their declared
 * defaults. toJson writes the nine properties back in a fixed order, and the only mutable state is
 * the cached reflective constructor.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ServiceAgreementStateAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreementStateAllOf>() {
    /**
     * The index in this list is the value selectName returns, and index i owns bit 1 shl i of the
     * mask in fromJson, so this order, the when branches and the constructor argument order must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("name", "description", "validFromDate", "validFromTime", "validUntilDate", "validUntilTime", "legalEntities", "admins", "customerCategory"))
    /**
     * Reused for all six string properties, not just name, since the adapter depends only on the
     * String type.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")
    private val legalEntitiesAdapter: JsonAdapter<List<ServiceAgreementStateLegalEntities>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceAgreementStateLegalEntities::class.java), setOf(), "legalEntities")
    private val adminsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "admins")
    private val customerCategoryAdapter: JsonAdapter<CustomerCategory?> = moshi.adapter(CustomerCategory::class.java, setOf(), "customerCategory")
    /**
     * Looked up on the first fromJson call that lacks a property and reused afterwards; concurrent
     * first calls may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreementStateAllOf>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreementStateAllOf {
        reader.beginObject()
        // All bits set means "use the default" for every parameter; a property clears its bit when
        // read, even if its JSON value is null, so an explicit null is passed instead of the
        // default.
        var mask1 = -1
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
                    // Members whose names are not in options are skipped, name and value, and
                    // leave the mask untouched.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value; its bit is already clear.
                    name = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }
                1 -> {
                    description = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                2 -> {
                    validFromDate = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                3 -> {
                    validFromTime = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                4 -> {
                    validUntilDate = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                5 -> {
                    validUntilTime = this.nameAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                6 -> {
                    legalEntities = this.legalEntitiesAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                7 -> {
                    admins = this.adminsAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                8 -> {
                    customerCategory = this.customerCategoryAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
            }
        }

        reader.endObject()
        // -512 is -1 with the low nine bits cleared, reached only when every property was present,
        // so no defaults and no reflection are needed.
        return if (mask1 == -512) {
            ServiceAgreementStateAllOf(name, description, validFromDate, validFromTime, validUntilDate, validUntilTime, legalEntities, admins, customerCategory)
        } else {

            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Signature of the synthetic default-argument constructor: the nine parameters, an
                // Int mask and a DefaultConstructorMarker; MutableList::class.java is
                // java.util.List at runtime, matching both list parameters.
                constructorRef = ServiceAgreementStateAllOf::class.java.getDeclaredConstructor(*arrayOf<Class<*>>(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, MutableList::class.java, MutableList::class.java, CustomerCategory::class.java, Int::class.javaPrimitiveType!!, DefaultConstructorMarker::class.java))
                this.constructorRef = constructorRef
            }

            val arguments = arrayOfNulls<Any>(11)
            arguments[0] = name
            arguments[1] = description
            arguments[2] = validFromDate
            arguments[3] = validFromTime
            arguments[4] = validUntilDate
            arguments[5] = validUntilTime
            arguments[6] = legalEntities
            arguments[7] = admins
            arguments[8] = customerCategory
            // Example: with only name and admins present the mask is -1 and not 1 and not 128 =
            // -130, so the constructor keeps those two values and uses defaults for the seven
            // whose bits are still set.
            arguments[9] = mask1
            // The marker slot only distinguishes the synthetic signature and is passed as null.
            arguments[10] = null
            constructorRef.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceAgreementStateAllOf?) {
        // A null value throws instead of being written as JSON null.
        var finalValue: ServiceAgreementStateAllOf = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All nine names are written in a fixed order every time; how a null value is emitted is
        // left to the field adapter and the writer.
        writer.beginObject()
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
     * Fixed label naming the adapted type; it reads no state.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreementStateAllOf)"
}
