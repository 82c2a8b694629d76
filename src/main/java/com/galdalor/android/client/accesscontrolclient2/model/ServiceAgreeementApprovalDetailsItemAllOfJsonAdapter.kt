/*
 * Converts the five-property approval details to and from a JSON object. Reading matches each key
 * against a fixed name table, stores the decoded value, and clears one bit in an int mask to
 * record that the key was present. The instance is then built reflectively through the constructor
 * Kotlin emits for default arguments, so properties absent from the JSON get their declared
 * defaults. That constructor is looked up once and cached. Writing emits the five keys in a fixed
 * order through the same value adapters.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ServiceAgreeementApprovalDetailsItemAllOfJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceAgreeementApprovalDetailsItemAllOf>() {
    /**
     * The index of each name here is the branch number in fromJson and the bit it clears, so
     * reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("serviceAgreementId", "approvalId", "action", "oldState", "newState")
    /**
     * Shared by both identifier properties when reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "serviceAgreementId")
    private val nullableActionAdapter: JsonAdapter<PresentationApprovalAction?> = moshi.adapter(PresentationApprovalAction::class.java, emptySet(), "action")
    /**
     * Also used for newState, since both state properties have the same type.
     */
    private val nullableOldStateAdapter: JsonAdapter<ServiceAgreementState?> = moshi.adapter(ServiceAgreementState::class.java, emptySet(), "oldState")
    /**
     * Volatile so that a constructor cached by one thread is seen by others. Two threads racing on
     * the first call each store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceAgreeementApprovalDetailsItemAllOf>? = null

    override fun fromJson(reader: JsonReader): ServiceAgreeementApprovalDetailsItemAllOf {
        reader.beginObject()

        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: ServiceAgreementState? = null
        var newState: ServiceAgreementState? = null
        // Each cleared bit marks a property read from JSON; properties whose bit stays set take their default value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the name table are skipped together with their values, so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it ends as null just as an
                    // absent key does via its null default.
                    serviceAgreementId = stringAdapter.fromJson(reader)
                    // Worked example: if only serviceAgreementId and action are present, mask0 =
                    // -1 and ~1 and ~4 = 0xfffffffa (-6). Bits 1, 3 and 4 stay set, so those three
                    // properties take their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    approvalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    action = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    oldState = nullableOldStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    newState = nullableOldStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }

        // Must follow the loop, which has consumed every member of the object.
        reader.endObject()
        // The parameter list is the five properties, then the int mask, then the marker type; it
        // must match the synthetic default-argument constructor exactly, or the lookup throws.
        val localConstructor: Constructor<ServiceAgreeementApprovalDetailsItemAllOf> = constructorRef ?: ServiceAgreeementApprovalDetailsItemAllOf::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, PresentationApprovalAction::class.java, ServiceAgreementState::class.java,
            ServiceAgreementState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorRef = it }
        // The trailing null fills the marker parameter. Set bits in mask0 tell the constructor
        // which arguments to replace with defaults.
        return localConstructor.newInstance(serviceAgreementId, approvalId, action, oldState, newState, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ServiceAgreeementApprovalDetailsItemAllOf?) {
        // Null values are rejected here; callers who need to write null must use the nullSafe
        // wrapper.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Key names and order match the name table used for reading. Null properties are still
        // passed to their adapters.
        writer.beginObject()
        writer.name("serviceAgreementId")
        stringAdapter.toJson(writer, value.serviceAgreementId)
        writer.name("approvalId")
        stringAdapter.toJson(writer, value.approvalId)
        writer.name("action")
        nullableActionAdapter.toJson(writer, value.action)
        writer.name("oldState")
        nullableOldStateAdapter.toJson(writer, value.oldState)
        writer.name("newState")
        nullableOldStateAdapter.toJson(writer, value.newState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceAgreeementApprovalDetailsItemAllOf)"
}
