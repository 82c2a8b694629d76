/*
 * Converts a JSON object to a DebitCard and back with Moshi. Reading walks the object's names once
 * and matches each against a fixed name table. Each value is decoded with an adapter for its Java
 * type, and the matching bit is cleared in one of two int masks to record that the property was
 * present. Once the object ends, the masks decide the constructor path: a direct DebitCard
 * constructor call, or Kotlin's defaults constructor through reflection, which is looked up once
 * and cached. Writing emits all 35 properties in the same fixed order as the name table.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Generated JSON adapter for the class [DebitCard].
 *
 * @see com.galdalor.android.client.arrangementclient2.model.DebitCard
 */
public class DebitCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DebitCard>() {
    /**
     * A name's position in this list is the index selectName returns in fromJson. The when
     * branches and the mask bits both depend on this exact order. Inserting or reordering a name
     * without renumbering both would send values to the wrong property and mark the wrong
     * constructor parameter as present.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("debitCardsItems",
        "number",
        "urgentTransferAllowed",
        "cardNumber",
        "accountInterestRate",
        "accountHolderNames",
        "startDate",
        "validThru",
        "unmaskableAttributes",
        "id",
        "name",
        "displayName",
        "externalTransferAllowed",
        "crossCurrencyAllowed",
        "productKindName",
        "productTypeName",
        "bankAlias",
        "sourceId",
        "visible",
        "accountOpeningDate",
        "lastUpdateDate",
        "userPreferences",
        "state",
        "parentId",
        "subArrangements",
        "financialInstitutionId",
        "lastSyncDate",
        "cardDetails",
        "interestDetails",
        "reservedAmount",
        "remainingPeriodicTransfers",
        "bankBranchCode2",
        "nextClosingDate",
        "overdueSince",
        "additions")

    /**
     * Serves the one property that has no default value. The type is built as a parameterized
     * MutableSet of DebitCardItem, so Moshi supplies a collection adapter that decodes each
     * element in turn.
     */
    private val debitCardsItemsAdapter: JsonAdapter<Set<DebitCardItem>> =
        moshi.adapter(Types.newParameterizedType(MutableSet::class.java, DebitCardItem::class.java),
            emptySet(), "debitCardsItems")

    /**
     * Shared by every String property, not only number: accountHolderNames, id, name, displayName,
     * productKindName, productTypeName, bankAlias, sourceId, parentId and bankBranchCode2 all read
     * and write through it.
     */
    private val numberAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "number")

    /**
     * Uses the boxed Boolean type so a JSON null can be held. The same adapter also serves
     * externalTransferAllowed, crossCurrencyAllowed and visible.
     */
    private val urgentTransferAllowedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")

    /**
     * Used for all four BigDecimal properties: cardNumber, accountInterestRate, reservedAmount and
     * remainingPeriodicTransfers.
     */
    private val cardNumberAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "cardNumber")

    /**
     * Used for all six OffsetDateTime properties: startDate, validThru, accountOpeningDate,
     * lastUpdateDate and lastSyncDate as well as this one.
     */
    private val startDateAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * The element type here is nullable, while DebitCard takes Set<MaskableAttribute>?. That is
     * why fromJson casts the value. The cast is unchecked because generic element types are erased
     * at runtime.
     */
    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute?>?> =
        moshi.adapter(Types.newParameterizedType(MutableSet::class.java, MaskableAttribute::class.java),
            emptySet(), "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val stateAdapter: JsonAdapter<StateItem?> =
        moshi.adapter(StateItem::class.java, emptySet(), "state")

    /**
     * Follows the same pattern as unmaskableAttributes: elements are nullable here and are cast to
     * List<BaseProduct>? when the DebitCard is built.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
            emptySet(), "subArrangements")

    /**
     * Uses the boxed Long so that JSON null maps to a Kotlin null instead of needing a primitive
     * value.
     */
    private val financialInstitutionIdAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
        moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    /**
     * Also reads and writes overdueSince, the only other LocalDate property.
     */
    private val nextClosingDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * Map values are nullable here and are cast to Map<String, String>? when building. Like the
     * other casts, this one is unchecked for the same erasure reason.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<DebitCard>? = null

    /**
     * A capacity of 31 is exactly the result's length: "GeneratedJsonAdapter(" has 21 characters,
     * "DebitCard" has 9 and ")" has 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DebitCard").append(')')
    }

    public override fun fromJson(reader: JsonReader): DebitCard {
        // Each local ends up holding either a decoded value or null. A null alone cannot tell an
        // absent name from an explicit JSON null, which is why the masks below track presence
        // separately.
        var debitCardsItems: Set<DebitCardItem>? = null
        var number: String? = null
        var urgentTransferAllowed: Boolean? = null
        var cardNumber: BigDecimal? = null
        var accountInterestRate: BigDecimal? = null
        var accountHolderNames: String? = null
        var startDate: OffsetDateTime? = null
        var validThru: OffsetDateTime? = null
        var unmaskableAttributes: Set<MaskableAttribute?>? = null
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var externalTransferAllowed: Boolean? = null
        var crossCurrencyAllowed: Boolean? = null
        var productKindName: String? = null
        var productTypeName: String? = null
        var bankAlias: String? = null
        var sourceId: String? = null
        var visible: Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: String? = null
        var subArrangements: List<BaseProduct?>? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var additions: Map<String, String?>? = null
        // Bit i of mask0 stands for constructor parameter i (0 to 31), and bit i of mask1 stands
        // for parameter 32 + i. Starting at -1 sets every bit, which means "absent, use the
        // default". Bit 0 of mask0 belongs to debitCardsItems, which has no default, so it is
        // never cleared.
        var mask0 = -1
        var mask1 = -1
        // beginObject throws if the next token is not the start of an object, and that includes a
        // JSON null. A nullable DebitCard therefore needs this adapter wrapped with nullSafe().
        reader.beginObject()
        // Names may arrive in any order. If a name appears twice, the later value overwrites the
        // earlier one, and its bit, already cleared, stays cleared.
        while (reader.hasNext()) {
            // selectName returns the index of the name within options, or -1 when the name is not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    debitCardsItems = debitCardsItemsAdapter.fromJson(reader)
                    // debitCardsItems is the only property that rejects an explicit JSON null.
                    // Every other property stores null as given.
                    if (debitCardsItems == null) {
                        throw Util.unexpectedNull("debitCardsItems",
                            "debitCardsItems", reader)
                    }
                }
                // Clearing bit 1 (0xfffffffd) marks number as present even when its JSON value is
                // null. The constructor then receives null instead of the parameter's default.
                1 -> {
                    number = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    urgentTransferAllowed = urgentTransferAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cardNumber = cardNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Branch k, for k from 1 to 31, clears bit k of mask0. For example, index 4
                // (accountInterestRate) ANDs with 0xffffffef, which clears the 0x10 bit.
                4 -> {
                    accountInterestRate = cardNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    accountHolderNames = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    validThru = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    id = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    name = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    displayName = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    externalTransferAllowed = urgentTransferAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    crossCurrencyAllowed = urgentTransferAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    productKindName = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    productTypeName = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    bankAlias = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    sourceId = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    visible = urgentTransferAllowedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    accountOpeningDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    lastUpdateDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    state = stateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    parentId = numberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    subArrangements = subArrangementsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    financialInstitutionId = financialInstitutionIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    lastSyncDate = startDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    reservedAmount = cardNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    remainingPeriodicTransfers = cardNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    bankBranchCode2 = numberAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, and 0x7fffffff already fits in an Int, so no toInt()
                    // conversion is needed, unlike the other masks.
                    mask0 = mask0 and 0x7fffffff
                }
                // From index 32 onward the bits move to mask1 and start again at bit 0:
                // nextClosingDate is bit 0, overdueSince is bit 1 and additions is bit 2.
                32 -> {
                    nextClosingDate = nextClosingDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> {
                    overdueSince = nextClosingDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                34 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The direct call happens only when every property that has a default was present. In that
        // case mask0 == 0x1 keeps just bit 0 (debitCardsItems). mask1 == 0xfffffff8 has bits 0 to
        // 2 cleared, while bits 3 to 31 stay set because no property maps to them. Example: a body
        // holding only debitCardsItems and number gives mask0 = 0xfffffffd. That does not equal
        // 0x1, so the reflective path runs and DebitCard's defaults fill the other 33 properties.
        return if (mask0 == 0x1 && mask1 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            DebitCard(
                debitCardsItems = debitCardsItems ?: throw Util.missingProperty("debitCardsItems",
                    "debitCardsItems", reader),
                number = number,
                urgentTransferAllowed = urgentTransferAllowed,
                cardNumber = cardNumber,
                accountInterestRate = accountInterestRate,
                accountHolderNames = accountHolderNames,
                startDate = startDate,
                validThru = validThru,
                unmaskableAttributes = unmaskableAttributes as Set<MaskableAttribute>?,
                id = id,
                name = name,
                displayName = displayName,
                externalTransferAllowed = externalTransferAllowed,
                crossCurrencyAllowed = crossCurrencyAllowed,
                productKindName = productKindName,
                productTypeName = productTypeName,
                bankAlias = bankAlias,
                sourceId = sourceId,
                visible = visible,
                accountOpeningDate = accountOpeningDate,
                lastUpdateDate = lastUpdateDate,
                userPreferences = userPreferences,
                state = state,
                parentId = parentId,
                subArrangements = subArrangements as List<BaseProduct>?,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                cardDetails = cardDetails,
                interestDetails = interestDetails,
                reservedAmount = reservedAmount,
                remainingPeriodicTransfers = remainingPeriodicTransfers,
                bankBranchCode2 = bankBranchCode2,
                nextClosingDate = nextClosingDate,
                overdueSince = overdueSince,
                additions = additions as Map<String, String>?
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DebitCard> = this.constructorRef ?:
                DebitCard::class.java.getDeclaredConstructor(Set::class.java, String::class.java,
                    Boolean::class.javaObjectType, BigDecimal::class.java, BigDecimal::class.java,
                    String::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
                    Set::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                    OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java,
                    StateItem::class.java, String::class.java, List::class.java,
                    Long::class.javaObjectType, OffsetDateTime::class.java, CardDetails::class.java,
                    InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java,
                    String::class.java, LocalDate::class.java, LocalDate::class.java,
                    Map::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The types passed to getDeclaredConstructor above must match DebitCard's constructor
            // exactly, or the lookup throws NoSuchMethodException. The arguments follow the
            // synthetic constructor's layout: the 35 properties in order, then one int mask per 32
            // parameters (two here) whose set bits tell Kotlin to use the default, then null in
            // the marker slot. A missing debitCardsItems throws missingProperty before newInstance
            // runs.
            @Suppress("UNCHECKED_CAST")
            localConstructor.newInstance(
                debitCardsItems ?: throw Util.missingProperty("debitCardsItems",
                    "debitCardsItems", reader),
                number,
                urgentTransferAllowed,
                cardNumber,
                accountInterestRate,
                accountHolderNames,
                startDate,
                validThru,
                unmaskableAttributes as Set<MaskableAttribute>?,
                id,
                name,
                displayName,
                externalTransferAllowed,
                crossCurrencyAllowed,
                productKindName,
                productTypeName,
                bankAlias,
                sourceId,
                visible,
                accountOpeningDate,
                lastUpdateDate,
                userPreferences,
                state,
                parentId,
                subArrangements as List<BaseProduct>?,
                financialInstitutionId,
                lastSyncDate,
                cardDetails,
                interestDetails,
                reservedAmount,
                remainingPeriodicTransfers,
                bankBranchCode2,
                nextClosingDate,
                overdueSince,
                additions as Map<String, String>?,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Moshi calls this to serialize a DebitCard; all the work happens in writeDebitCard.
     */
    public override fun toJson(writer: JsonWriter, value_: DebitCard?) {
        writeDebitCard(writer, value_)
    }

    @JvmName("writeDebitCard")
    public fun writeDebitCard(writer: JsonWriter, value_: DebitCard?) {
        // A null DebitCard is refused here rather than written as JSON null, so nullable use needs
        // the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written unconditionally, in the same order as options. Null properties
        // are still passed to their adapters, and the writer's serializeNulls setting decides
        // whether "name": null appears in the output.
        writer.beginObject()
        writer.name("debitCardsItems")
        debitCardsItemsAdapter.toJson(writer, value_.debitCardsItems)
        writer.name("number")
        numberAdapter.toJson(writer, value_.number)
        writer.name("urgentTransferAllowed")
        urgentTransferAllowedAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("cardNumber")
        cardNumberAdapter.toJson(writer, value_.cardNumber)
        writer.name("accountInterestRate")
        cardNumberAdapter.toJson(writer, value_.accountInterestRate)
        writer.name("accountHolderNames")
        numberAdapter.toJson(writer, value_.accountHolderNames)
        writer.name("startDate")
        startDateAdapter.toJson(writer, value_.startDate)
        writer.name("validThru")
        startDateAdapter.toJson(writer, value_.validThru)
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)
        writer.name("id")
        numberAdapter.toJson(writer, value_.id)
        writer.name("name")
        numberAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        numberAdapter.toJson(writer, value_.displayName)
        writer.name("externalTransferAllowed")
        urgentTransferAllowedAdapter.toJson(writer, value_.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        urgentTransferAllowedAdapter.toJson(writer, value_.crossCurrencyAllowed)
        writer.name("productKindName")
        numberAdapter.toJson(writer, value_.productKindName)
        writer.name("productTypeName")
        numberAdapter.toJson(writer, value_.productTypeName)
        writer.name("bankAlias")
        numberAdapter.toJson(writer, value_.bankAlias)
        writer.name("sourceId")
        numberAdapter.toJson(writer, value_.sourceId)
        writer.name("visible")
        urgentTransferAllowedAdapter.toJson(writer, value_.visible)
        writer.name("accountOpeningDate")
        startDateAdapter.toJson(writer, value_.accountOpeningDate)
        writer.name("lastUpdateDate")
        startDateAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value_.userPreferences)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("parentId")
        numberAdapter.toJson(writer, value_.parentId)
        writer.name("subArrangements")
        subArrangementsAdapter.toJson(writer, value_.subArrangements)
        writer.name("financialInstitutionId")
        financialInstitutionIdAdapter.toJson(writer, value_.financialInstitutionId)
        writer.name("lastSyncDate")
        startDateAdapter.toJson(writer, value_.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value_.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value_.interestDetails)
        writer.name("reservedAmount")
        cardNumberAdapter.toJson(writer, value_.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        cardNumberAdapter.toJson(writer, value_.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        numberAdapter.toJson(writer, value_.bankBranchCode2)
        writer.name("nextClosingDate")
        nextClosingDateAdapter.toJson(writer, value_.nextClosingDate)
        writer.name("overdueSince")
        nextClosingDateAdapter.toJson(writer, value_.overdueSince)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
