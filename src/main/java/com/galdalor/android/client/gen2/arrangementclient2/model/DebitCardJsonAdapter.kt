/*
 * Converts DebitCard objects to and from JSON with Moshi. The adapter's constructor asks Moshi for
 * one delegate adapter per distinct property type, and both directions send each property through
 * those delegates. Reading matches each JSON name against a fixed option table and records which
 * optional properties were seen in two bitmasks. It then builds the object in one of two ways:
 * through the ordinary constructor when every property was seen, or through Kotlin's synthetic
 * defaults constructor, found by reflection and cached, so that missing properties take their
 * declared defaults. Writing emits all 37 properties in the table's order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Every delegate adapter is resolved once, here in the constructor, so creating this adapter fails
 * at once if Moshi cannot supply one of the property types. Apart from the cached constructor, the
 * adapter keeps no per-read state.
 */
public class DebitCardJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCard>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, and that index
     * also picks the mask bit cleared for the property. Inserting or reordering names therefore
     * shifts every branch and bit after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "debitCardsItems",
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
        "credentialsExpired",
        "externalAccountStatus",
        "additions"
    )

    /**
     * This is the one required property: it has no mask bit, and a JSON null for it is rejected
     * while reading.
     */
    private val debitCardsItemsAdapter: JsonAdapter<Set<DebitCardItem>> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
            emptySet(), "debitCardsItems")

    /**
     * Shared by all String properties, not only number; the third argument names just the first
     * property of that type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "number")

    /**
     * Uses the boxed Boolean class so the result can be null; all Boolean properties share this
     * adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "urgentTransferAllowed")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
        emptySet(), "cardNumber")

    /**
     * Shared by the five OffsetDateTime properties; the conversion itself comes from whatever
     * adapter the given Moshi instance supplies for that type.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
        emptySet(), "startDate")

    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(Types.newParameterizedType(Set::class.java,
        MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(UserPreferences::class.java,
        emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
        emptySet(), "state")

    /**
     * Each element is decoded by the adapter Moshi supplies for BaseProduct.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BaseProduct::class.java), emptySet(), "subArrangements")

    /**
     * Boxed Long, as with Boolean, so financialInstitutionId can come back as null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails> = moshi.adapter(CardDetails::class.java,
        emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails> = moshi.adapter(InterestDetails::class.java,
        emptySet(), "interestDetails")

    /**
     * Used for nextClosingDate and overdueSince, which unlike the OffsetDateTime properties carry
     * no time or offset.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "nextClosingDate")

    /**
     * Decodes a JSON object whose values are strings into a String-to-String map; the result may
     * be null, like the property it fills.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<DebitCard>? = null

    /**
     * The capacity 31 equals the length of the produced text, GeneratedJsonAdapter(DebitCard), so
     * the builder never has to grow.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("DebitCard").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object. Returns a DebitCard, or throws if
     * debitCardsItems is absent or null, or if a delegate adapter fails on a value.
     */
    override fun fromJson(reader: JsonReader): DebitCard {
        // Each local starts as null and stays null when its name never appears, so null alone
        // cannot tell an absent property from an explicit JSON null; the masks make that
        // distinction.
        var debitCardsItems: Set<DebitCardItem>? = null
        var number: String? = null
        var urgentTransferAllowed: Boolean? = null
        var cardNumber: BigDecimal? = null
        var accountInterestRate: BigDecimal? = null
        var accountHolderNames: String? = null
        var startDate: OffsetDateTime? = null
        var validThru: OffsetDateTime? = null
        var unmaskableAttributes: Set<MaskableAttribute>? = null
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
        var subArrangements: List<BaseProduct>? = null
        var financialInstitutionId: Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var credentialsExpired: Boolean? = null
        var externalAccountStatus: String? = null
        var additions: Map<String, String>? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask1 = -1
        // mask2 carries the same flags for options 32 to 36 in its bits 0 to 4, because mask1's 32
        // bits run out at option 31; both masks start at -1, with every bit set.
        var mask2 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An option index i up to 31 clears bit i of mask1, and index 32 + k clears bit k of
            // mask2.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull, while an absent name is caught
                    // only at construction by missingProperty. Because this property has no mask
                    // bit, bit 0 of mask1 is never cleared.
                    debitCardsItems = debitCardsItemsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "debitCardsItems", "debitCardsItems", reader
                            )
                }

                1 -> {
                    number = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null reaches the constructor as null instead of being replaced by the
                    // default; 2.inv() clears bit 1.
                    mask1 = mask1 and 2.inv()
                }

                2 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                3 -> {
                    cardNumber = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                4 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                5 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                6 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }

                7 -> {
                    validThru = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }

                8 -> {
                    unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }

                9 -> {
                    id = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }

                10 -> {
                    name = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }

                11 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }

                12 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }

                13 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }

                14 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }

                15 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    // From here on, the inverted bit is written out as a literal: -32769 equals
                    // 32768.inv(), which clears bit 15, and each later branch clears the next
                    // higher bit.
                    mask1 = mask1 and -32769
                }

                16 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and -65537
                }

                17 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and -131073
                }

                18 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and -262145
                }

                19 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and -524289
                }

                20 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and -1048577
                }

                21 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask1 = mask1 and -2097153
                }

                22 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and -4194305
                }

                23 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and -8388609
                }

                24 -> {
                    subArrangements = subArrangementsAdapter.fromJson(reader)
                    mask1 = mask1 and -16777217
                }

                25 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and -33554433
                }

                26 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and -67108865
                }

                27 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and -134217729
                }

                28 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and -268435457
                }

                29 -> {
                    reservedAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and -536870913
                }

                30 -> {
                    remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and -1073741825
                }

                31 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    // 0x7FFFFFFF clears bit 31, the sign bit, which is the last flag that mask1
                    // can hold.
                    mask1 = mask1 and 0x7FFFFFFF
                }

                32 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    // Options past 31 start over at bit 0 of mask2.
                    mask2 = mask2 and 1.inv()
                }

                33 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }

                34 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }

                35 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }

                36 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask2 = mask2 and 16.inv()
                }

                -1 -> {
                    // Names not in options come back as -1; both the name and its whole value,
                    // nested content included, are skipped, so unknown properties do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This fast path runs only when every optional property appeared. mask1 then holds only
        // the never-cleared bit 0, which is 0x1, and mask2 has bits 0 to 4 cleared, which is
        // 0xFFFFFFE0. If, say, only additions were missing, mask2 would be 0xFFFFFFF0 and the
        // reflective path below would run instead.
        if (mask1 == 0x1 && mask2 == 0xFFFFFFe0.toInt()) {

            // A direct call with every argument supplied, so no default and no reflection is
            // needed. debitCardsItems is still checked here because its presence is never recorded
            // in a mask.
            return DebitCard(
                debitCardsItems = debitCardsItems
                    ?: throw Util.missingProperty("debitCardsItems",
                    "debitCardsItems", reader),
                number = number,
                urgentTransferAllowed = urgentTransferAllowed,
                cardNumber = cardNumber,
                accountInterestRate = accountInterestRate,
                accountHolderNames = accountHolderNames,
                startDate = startDate,
                validThru = validThru,
                unmaskableAttributes = unmaskableAttributes,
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
                subArrangements = subArrangements,
                financialInstitutionId = financialInstitutionId,
                lastSyncDate = lastSyncDate,
                cardDetails = cardDetails,
                interestDetails = interestDetails,
                reservedAmount = reservedAmount,
                remainingPeriodicTransfers = remainingPeriodicTransfers,
                bankBranchCode2 = bankBranchCode2,
                nextClosingDate = nextClosingDate,
                overdueSince = overdueSince,
                credentialsExpired = credentialsExpired,
                externalAccountStatus = externalAccountStatus,
                additions = additions
            )
        }

        // The synthetic constructor takes the 37 property types in declaration order, then two Int
        // masks and a DefaultConstructorMarker. This list must match the class's constructor
        // exactly, or getDeclaredConstructor throws NoSuchMethodException. The result is stored in
        // constructorRef for later reads.
        val localConstructor: Constructor<DebitCard> = this.constructorRef ?:
        DebitCard::class.java.getDeclaredConstructor(
            Set::class.java, String::class.java, Boolean::class.javaObjectType,
            BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                Set::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java,
                Boolean::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java,
                UserPreferences::class.java,
                StateItem::class.java, String::class.java, List::class.java, Long::class.javaObjectType,
                OffsetDateTime::class.java,
                CardDetails::class.java, InterestDetails::class.java, BigDecimal::class.java,
                BigDecimal::class.java, String::class.java, LocalDate::class.java,
                LocalDate::class.java, Boolean::class.javaObjectType, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The masks are passed unchanged. In Kotlin's defaults constructor, a set bit means the
        // parameter takes its declared default and the value passed, null here, is ignored, while
        // a cleared bit keeps the value read. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            debitCardsItems ?: throw Util.missingProperty("debitCardsItems", "debitCardsItems",
                reader),
            number,
            urgentTransferAllowed,
            cardNumber,
            accountInterestRate,
            accountHolderNames,
            startDate,
            validThru,
            unmaskableAttributes,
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
            subArrangements,
            financialInstitutionId,
            lastSyncDate,
            cardDetails,
            interestDetails,
            reservedAmount,
            remainingPeriodicTransfers,
            bankBranchCode2,
            nextClosingDate,
            overdueSince,
            credentialsExpired,
            externalAccountStatus,
            additions,
            mask1,
            mask2,
            null
        )
    }

    /**
     * Writes every property, nulls included, in the same order as options; whether null-valued
     * names appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DebitCard?) {
        // Rejects a null root value instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("debitCardsItems")
        // Each value goes through the same shared adapter used for reading, so every type has the
        // same JSON form in both directions.
        debitCardsItemsAdapter.toJson(writer, value_.debitCardsItems)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("cardNumber")
        bigDecimalAdapter.toJson(writer, value_.cardNumber)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.accountHolderNames)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("validThru")
        offsetDateTimeAdapter.toJson(writer, value_.validThru)
        writer.name("unmaskableAttributes")
        unmaskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value_.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        booleanAdapter.toJson(writer, value_.crossCurrencyAllowed)
        writer.name("productKindName")
        stringAdapter.toJson(writer, value_.productKindName)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value_.productTypeName)
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value_.bankAlias)
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value_.userPreferences)
        writer.name("state")
        stateItemAdapter.toJson(writer, value_.state)
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.parentId)
        writer.name("subArrangements")
        subArrangementsAdapter.toJson(writer, value_.subArrangements)
        writer.name("financialInstitutionId")
        longAdapter.toJson(writer, value_.financialInstitutionId)
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value_.cardDetails)
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value_.interestDetails)
        writer.name("reservedAmount")
        bigDecimalAdapter.toJson(writer, value_.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        bigDecimalAdapter.toJson(writer, value_.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value_.bankBranchCode2)
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value_.nextClosingDate)
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value_.overdueSince)
        writer.name("credentialsExpired")
        booleanAdapter.toJson(writer, value_.credentialsExpired)
        writer.name("externalAccountStatus")
        stringAdapter.toJson(writer, value_.externalAccountStatus)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
