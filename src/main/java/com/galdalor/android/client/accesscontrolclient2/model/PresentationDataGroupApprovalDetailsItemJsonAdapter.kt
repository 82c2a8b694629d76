/*
 * Converts PresentationDataGroupApprovalDetailsItem objects to and from JSON with Moshi. The
 * constructor gets one delegate adapter per distinct property type from the given Moshi instance,
 * and fromJson and toJson share those delegates. fromJson reads keys in any order into locals and
 * records in a bit mask which keys appeared. It then builds the object through a reflectively
 * found constructor that also takes that mask, so absent keys fall back to the constructor's
 * default values. toJson writes all thirteen keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier"
)
public class PresentationDataGroupApprovalDetailsItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PresentationDataGroupApprovalDetailsItem>() {
    /**
     * The key order here fixes the index that selectName returns, from 0 for "additions" to 12 for
     * "legalEntityIds". The when branches and mask bits in fromJson depend on these indexes, so
     * reordering keys means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("additions", "dataGroupId",
            "serviceAgreementId", "serviceAgreementName", "type", "approvalId", "action", "oldState",
            "newState", "addedDataItems", "removedDataItems", "unmodifiedDataItems", "legalEntityIds")

    /**
     * Delegate for the "additions" object, requested as a Map with String keys and String values
     * to match the constructor's Map parameter.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    /**
     * One String delegate serves all five string properties, even though it is requested under the
     * "dataGroupId" name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "dataGroupId")

    private val actionAdapter: JsonAdapter<PresentationApprovalAction> =
            moshi.adapter<PresentationApprovalAction>(PresentationApprovalAction::class.java,
            emptySet(), "action")

    /**
     * Shared by oldState and newState, which have the same type.
     */
    private val stateAdapter: JsonAdapter<PersistenceDataGroupState> =
            moshi.adapter<PersistenceDataGroupState>(PersistenceDataGroupState::class.java, emptySet(),
            "oldState")

    /**
     * Shared by the four list properties: addedDataItems, removedDataItems, unmodifiedDataItems
     * and legalEntityIds.
     */
    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "addedDataItems")

    @Volatile
    private var constructorRef: Constructor<PresentationDataGroupApprovalDetailsItem>? = null

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes it through
     * its closing brace. Each local stays null unless its key is read.
     */
    public override fun fromJson(reader: JsonReader): PresentationDataGroupApprovalDetailsItem {
        var additions: Map<String, String>? = null
        var dataGroupId: String? = null
        var serviceAgreementId: String? = null
        var serviceAgreementName: String? = null
        var type: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: PersistenceDataGroupState? = null
        var newState: PersistenceDataGroupState? = null
        var addedDataItems: List<String>? = null
        var removedDataItems: List<String>? = null
        var unmodifiedDataItems: List<String>? = null
        var legalEntityIds: List<String>? = null
        // Starts with all 32 bits set, and reading the key with index n clears bit n. After the
        // loop, a set bit among the low 13 marks a property absent from the JSON. For example, a
        // JSON object with only "dataGroupId" and "action" clears bits 1 and 6, leaving mask0 as
        // 0xFFFFFFBD.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a name that is not in the
            // table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested arrays or
                    // objects, so extra keys do not derail parsing.
                    reader.skipValue()
                }
                0 -> {
                    additions = this.additionsAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, whatever the delegate
                    // returned. A null read here therefore reaches the constructor instead of
                    // being replaced by a default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    dataGroupId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    serviceAgreementId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    serviceAgreementName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    approvalId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    action = this.actionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    oldState = this.stateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    newState = this.stateAdapter.fromJson(reader)
                    // Index 8 clears bit 8, which is 0x100.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    addedDataItems = this.listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    removedDataItems = this.listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    unmodifiedDataItems = this.listAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    legalEntityIds = this.listAdapter.fromJson(reader)
                    // Bit 12 is the highest bit used, so bits 13 to 31 always stay set.
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace before the object is built, leaving the reader just after
        // this object for the caller.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST", "RETURN_TYPE_MISMATCH_ON_INHERITANCE")
        val constructor: Constructor<PresentationDataGroupApprovalDetailsItem> =
                this.constructorRef ?:
                PresentationDataGroupApprovalDetailsItem::class.java.getDeclaredConstructor(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                PresentationApprovalAction::class.java,
                PersistenceDataGroupState::class.java,
                PersistenceDataGroupState::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's declaration order, then come mask0 and a null for the
        // marker parameter. Every set bit in mask0 makes the constructor use that parameter's
        // default instead of the passed value. For example, if only "dataGroupId" was read, the
        // other twelve parameters take their defaults.
        return constructor.newInstance(
            additions,
            dataGroupId,
            serviceAgreementId,
            serviceAgreementName,
            type,
            approvalId,
            action,
            oldState,
            newState,
            addedDataItems,
            removedDataItems,
            unmodifiedDataItems,
            legalEntityIds,
            mask0,
            null
        )
    }

    /**
     * Writes every key in a fixed order and passes each property's value, including null, to its
     * delegate.
     */
    public override fun toJson(writer: JsonWriter, value_: PresentationDataGroupApprovalDetailsItem?):
            Unit {
        // A null top-level value is rejected; callers must wrap the adapter with nullSafe() to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additions")
        this.additionsAdapter.toJson(writer, value_.additions)
        writer.name("dataGroupId")
        this.stringAdapter.toJson(writer, value_.dataGroupId)
        writer.name("serviceAgreementId")
        this.stringAdapter.toJson(writer, value_.serviceAgreementId)
        writer.name("serviceAgreementName")
        this.stringAdapter.toJson(writer, value_.serviceAgreementName)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("approvalId")
        this.stringAdapter.toJson(writer, value_.approvalId)
        writer.name("action")
        this.actionAdapter.toJson(writer, value_.action)
        writer.name("oldState")
        this.stateAdapter.toJson(writer, value_.oldState)
        writer.name("newState")
        this.stateAdapter.toJson(writer, value_.newState)
        writer.name("addedDataItems")
        this.listAdapter.toJson(writer, value_.addedDataItems)
        writer.name("removedDataItems")
        this.listAdapter.toJson(writer, value_.removedDataItems)
        writer.name("unmodifiedDataItems")
        this.listAdapter.toJson(writer, value_.unmodifiedDataItems)
        writer.name("legalEntityIds")
        this.listAdapter.toJson(writer, value_.legalEntityIds)
        writer.endObject()
    }

    /**
     * Gives a readable label that names the target type, for debugging and error messages.
     */
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PresentationDataGroupApprovalDetailsItem").append(')')
    }
}
