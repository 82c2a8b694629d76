/*
 * Converts InvestmentAccount to and from a JSON object with 33 named properties, each handled by a
 * type adapter fetched from Moshi when this adapter is built. fromJson fills one nullable local
 * per property and clears a bit in mask0 or mask1 for each key it meets, so the masks record which
 * properties the JSON supplied. If every property arrived, the constructor is called directly.
 * Otherwise the Kotlin synthetic default-argument constructor is looked up once by reflection,
 * cached and given the masks, so absent properties take their defaults. toJson writes all 33 names
 * in options order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

public class InvestmentAccountJsonAdapter (moshi: Moshi): JsonAdapter<InvestmentAccount>()
{
    // Cached synthetic constructor that applies the defaults of absent properties.
    @Volatile
    private var constructorRef: Constructor<InvestmentAccount>? = null

    /**
     * selectName returns the index of the matched name in this list, so the order fixes both the
     * when branch and the mask bit of each property: index n below 32 is bit n of mask0, and index
     * 32 (additions) is bit 0 of mask1. Reordering this list without the branches would put values
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentInvestmentValue", "currency", "urgentTransferAllowed", "productNumber", "IBAN", "BBAN", "unmaskableAttributes", "id", "name", "displayName", "externalTransferAllowed", "crossCurrencyAllowed", "productKindName", "productTypeName", "bankAlias", "sourceId", "visible", "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId", "subArrangements", "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails", "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince", "additions")

    /**
     * The name passed is that of the first property using the adapter; this one nullable String
     * adapter is reused for all 14 String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "currentInvestmentValue")

    /**
     * javaObjectType asks for boxed java.lang.Boolean so that null can be held; the adapter is
     * shared by the four Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "urgentTransferAllowed")

    /**
     * The Set type is built with Types.newParameterizedType because a class literal alone carries
     * no type argument for the element adapter.
     */
    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
        emptySet(), "unmaskableAttributes")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
        moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
        emptySet(), "state")

    /**
     * Built the same way as the Set type above, so each element is read as BaseProduct.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
        emptySet(), "subArrangements")

    /**
     * Boxed Long, so financialInstitutionId may be null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java,
        emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
        moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    /**
     * Shared by reservedAmount and remainingPeriodicTransfers.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "reservedAmount")

    private val localDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * Built the same way as the Set type above, giving a Map with String keys and String values.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, kotlin.String::class.java,
        kotlin.String::class.java), emptySet(), "additions")

    /**
     * Fails if the next token does not start an object. It returns a new instance in which absent
     * properties get defaults, while properties that are present with a null value stay null.
     */
    public override fun fromJson(reader: JsonReader): InvestmentAccount {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        // mask1 uses only bit 0, for additions; its other 31 bits stay set and match no parameter.
        var mask1 = -1
        // All locals start at null, so a null here cannot tell an absent key from an explicit JSON
        // null; the masks keep that difference.
        var currentInvestmentValue: kotlin.String? = null
        var currency: kotlin.String? = null
        var urgentTransferAllowed: kotlin.Boolean? = null
        var productNumber: kotlin.String? = null
        var iBAN: kotlin.String? = null
        var bBAN: kotlin.String? = null
        var unmaskableAttributes: kotlin.collections.Set<MaskableAttribute>? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var displayName: kotlin.String? = null
        var externalTransferAllowed: kotlin.Boolean? = null
        var crossCurrencyAllowed: kotlin.Boolean? = null
        var productKindName: kotlin.String? = null
        var productTypeName: kotlin.String? = null
        var bankAlias: kotlin.String? = null
        var sourceId: kotlin.String? = null
        var visible: kotlin.Boolean? = null
        var accountOpeningDate: OffsetDateTime? = null
        var lastUpdateDate: OffsetDateTime? = null
        var userPreferences: UserPreferences? = null
        var state: StateItem? = null
        var parentId: kotlin.String? = null
        var subArrangements: kotlin.collections.List<BaseProduct>? = null
        var financialInstitutionId: kotlin.Long? = null
        var lastSyncDate: OffsetDateTime? = null
        var cardDetails: CardDetails? = null
        var interestDetails: InterestDetails? = null
        var reservedAmount: BigDecimal? = null
        var remainingPeriodicTransfers: BigDecimal? = null
        var bankBranchCode2: kotlin.String? = null
        var nextClosingDate: LocalDate? = null
        var overdueSince: LocalDate? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        // Keys may come in any order. A repeated key overwrites the earlier value, and clearing an
        // already-cleared bit changes nothing.
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // The bit below is cleared even when the JSON value is null, so an explicit null
                // reaches the constructor as null rather than as the property's default.
                currentInvestmentValue = stringAdapter.fromJson(reader)
                // These hex literals exceed Int.MAX_VALUE, so they are Long, and toInt() keeps the
                // low 32 bits as a negative Int with one bit cleared. Here -1 and 0xfffffffe gives
                // 0xfffffffe, bit 0 cleared; index n clears bit n, so index 7 (id) uses
                // 0xffffff7f.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
                currency = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
                urgentTransferAllowed = booleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                productNumber = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
                iBAN = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
                bBAN = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
            6 -> {
                unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
            7 -> {
                id = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
            8 -> {
                name = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
            9 -> {
                displayName = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
            10 -> {
                externalTransferAllowed = booleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
            11 -> {
                crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
            12 -> {
                productKindName = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
            13 -> {
                productTypeName = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
            14 -> {
                bankAlias = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffbfff.toInt()
            }
            15 -> {
                sourceId = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffff7fff.toInt()
            }
            16 -> {
                visible = booleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffeffff.toInt()
            }
            17 -> {
                accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffdffff.toInt()
            }
            18 -> {
                lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffbffff.toInt()
            }
            19 -> {
                userPreferences = userPreferencesAdapter.fromJson(reader)
                mask0 = mask0 and 0xfff7ffff.toInt()
            }
            20 -> {
                state = stateItemAdapter.fromJson(reader)
                mask0 = mask0 and 0xffefffff.toInt()
            }
            21 -> {
                parentId = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xffdfffff.toInt()
            }
            22 -> {
                subArrangements = subArrangementsAdapter.fromJson(reader)
                mask0 = mask0 and 0xffbfffff.toInt()
            }
            23 -> {
                financialInstitutionId = longAdapter.fromJson(reader)
                mask0 = mask0 and 0xff7fffff.toInt()
            }
            24 -> {
                lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfeffffff.toInt()
            }
            25 -> {
                cardDetails = cardDetailsAdapter.fromJson(reader)
                mask0 = mask0 and 0xfdffffff.toInt()
            }
            26 -> {
                interestDetails = interestDetailsAdapter.fromJson(reader)
                mask0 = mask0 and 0xfbffffff.toInt()
            }
            27 -> {
                reservedAmount = bigDecimalAdapter.fromJson(reader)
                mask0 = mask0 and 0xf7ffffff.toInt()
            }
            28 -> {
                remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                mask0 = mask0 and 0xefffffff.toInt()
            }
            29 -> {
                bankBranchCode2 = stringAdapter.fromJson(reader)
                mask0 = mask0 and 0xdfffffff.toInt()
            }
            30 -> {
                nextClosingDate = localDateAdapter.fromJson(reader)
                mask0 = mask0 and 0xbfffffff.toInt()
            }
            31 -> {
                overdueSince = localDateAdapter.fromJson(reader)
                // 0x7fffffff already fits in an Int, so no toInt() is needed; clearing bit 31
                // makes mask0 zero only if bits 0 to 30 were cleared too.
                mask0 = mask0 and 0x7fffffff
            }
            32 -> {
                additions = mapAdapter.fromJson(reader)
                // additions is the 33rd property, so it takes bit 0 of mask1 because mask0 has
                // only 32 bits.
                mask1 = mask1 and 0xfffffffe.toInt()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue consumes the whole value, nested objects and arrays included, so the
                // next hasNext sees the following key.
                reader.skipValue()
            }
            }
        }
        // Consuming the closing brace before building leaves the reader at the token after this
        // object for any enclosing array or object.
        reader.endObject()
        // True only when all 33 keys appeared: mask0 lost every bit and mask1 only bit 0. For
        // example, JSON with every key except overdueSince leaves mask0 = 0x80000000, so the
        // reflective path below runs.
        if (mask0 == 0 && mask1 == 0xfffffffe.toInt()) {
            // Every property was present, so no defaults are needed.
            return InvestmentAccount(
                          currentInvestmentValue,
                          currency,
                          urgentTransferAllowed,
                          productNumber,
                          iBAN,
                          bBAN,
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
                          additions
                        )
        }
        // The reflective lookup runs on the first call that needs defaults, and its result is
        // reused from constructorRef after that. Concurrent first calls may each look it up, and
        // the volatile field makes the stored reference visible across threads. The parameters are
        // the 33 property types in order, then one primitive int mask for each group of 32
        // parameters, then the marker class. Any mismatch with InvestmentAccount's constructor
        // makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<InvestmentAccount> = this.constructorRef
            ?: InvestmentAccount::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Set::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                UserPreferences::class.java,
                StateItem::class.java,
                String::class.java,
                List::class.java,
                Long::class.javaObjectType,
                OffsetDateTime::class.java,
                CardDetails::class.java,
                InterestDetails::class.java,
                BigDecimal::class.java,
                BigDecimal::class.java,
                String::class.java,
                LocalDate::class.java,
                LocalDate::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In each mask, a set bit tells the synthetic constructor to ignore the passed value and
        // use that parameter's default. For example, mask0 = 0xffffff7f with mask1 = -1 keeps only
        // id and defaults the other 32. The trailing null fills the marker parameter, and an
        // exception thrown by the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                          currentInvestmentValue,
                          currency,
                          urgentTransferAllowed,
                          productNumber,
                          iBAN,
                          bBAN,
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
                          additions,
                          mask0,
                          mask1,
                          null
                        )
    }

    /**
     * Every property name is written, including those whose value is null; whether such a null
     * pair appears in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: InvestmentAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentInvestmentValue")
        stringAdapter.toJson(writer, value_.currentInvestmentValue)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)
        // The JSON key is the upper-case "IBAN" that options matches, while fromJson keeps the
        // value in the local iBAN.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value_.IBAN)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value_.BBAN)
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
        writer.name("additions")
        // additions is written last, matching index 32 in options; the key order in the output
        // follows these calls.
        mapAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(InvestmentAccount)"
}
