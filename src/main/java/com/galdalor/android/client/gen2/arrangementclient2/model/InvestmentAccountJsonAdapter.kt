/*
 * Converts InvestmentAccount objects to and from JSON objects for Moshi, using property adapters
 * fetched once from the Moshi instance at construction and reused. toJson writes all 35 properties
 * in a fixed order. fromJson matches each incoming name against the options table, stores the
 * decoded value and clears that property's bit in one of two Int masks. When every bit is cleared
 * the primary constructor is called directly; otherwise the bits still set tell the
 * default-arguments constructor, looked up reflectively and cached in constructorRef, which
 * parameters to default. The options order, the when indices and the bit positions must stay
 * aligned.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The only state kept between calls is the cached constructor, so one instance serves every read
 * and write; the Moshi passed in must supply adapters for every property type below, or building
 * this adapter throws.
 */
public class InvestmentAccountJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentAccount>()
    {

    /**
     * Null input throws instead of writing JSON null; wrapping with nullSafe() is the way to allow
     * it. Null property values are still handed to their adapters, so whether a null pair appears
     * in the output depends on the writer's null setting.
     */
    public override fun toJson(writer: JsonWriter, value: InvestmentAccount?): Unit
        {
        val InvestmentAccount = value
                ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key is written unconditionally, in the same order as the options table; a property
        // that was absent when read is written back with whatever value the object holds.
        writer.name("currentInvestmentValue")
        this.stringAdapter.toJson(writer, InvestmentAccount.currentInvestmentValue)
        writer.name("currency")
        this.stringAdapter.toJson(writer, InvestmentAccount.currency)
        writer.name("urgentTransferAllowed")
        this.booleanAdapter.toJson(writer, InvestmentAccount.urgentTransferAllowed)
        writer.name("productNumber")
        this.stringAdapter.toJson(writer, InvestmentAccount.productNumber)
        // IBAN and BBAN keep these upper-case keys on output, matching the options table, while
        // fromJson holds them in the locals iBAN and bBAN.
        writer.name("IBAN")
        this.stringAdapter.toJson(writer, InvestmentAccount.IBAN)
        writer.name("BBAN")
        this.stringAdapter.toJson(writer, InvestmentAccount.BBAN)
        writer.name("unmaskableAttributes")
        // The set goes through a Set<MaskableAttribute> adapter, so how each element is encoded
        // depends on the adapter Moshi supplies for MaskableAttribute.
        this.unmaskableAttributesAdapter.toJson(writer, InvestmentAccount.unmaskableAttributes)
        writer.name("id")
        this.stringAdapter.toJson(writer, InvestmentAccount.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, InvestmentAccount.name)
        writer.name("displayName")
        this.stringAdapter.toJson(writer, InvestmentAccount.displayName)
        writer.name("externalTransferAllowed")
        this.booleanAdapter.toJson(writer, InvestmentAccount.externalTransferAllowed)
        writer.name("crossCurrencyAllowed")
        this.booleanAdapter.toJson(writer, InvestmentAccount.crossCurrencyAllowed)
        writer.name("productKindName")
        this.stringAdapter.toJson(writer, InvestmentAccount.productKindName)
        writer.name("productTypeName")
        this.stringAdapter.toJson(writer, InvestmentAccount.productTypeName)
        writer.name("bankAlias")
        this.stringAdapter.toJson(writer, InvestmentAccount.bankAlias)
        writer.name("sourceId")
        this.stringAdapter.toJson(writer, InvestmentAccount.sourceId)
        writer.name("visible")
        this.booleanAdapter.toJson(writer, InvestmentAccount.visible)
        writer.name("accountOpeningDate")
        // accountOpeningDate, lastUpdateDate and lastSyncDate share one OffsetDateTime adapter, so
        // all three use the same text format.
        this.offsetDateTimeAdapter.toJson(writer, InvestmentAccount.accountOpeningDate)
        writer.name("lastUpdateDate")
        this.offsetDateTimeAdapter.toJson(writer, InvestmentAccount.lastUpdateDate)
        writer.name("userPreferences")
        this.userPreferencesAdapter.toJson(writer, InvestmentAccount.userPreferences)
        writer.name("state")
        this.stateItemAdapter.toJson(writer, InvestmentAccount.state)
        writer.name("parentId")
        this.stringAdapter.toJson(writer, InvestmentAccount.parentId)
        writer.name("subArrangements")
        this.subArrangementsAdapter.toJson(writer, InvestmentAccount.subArrangements)
        writer.name("financialInstitutionId")
        this.longAdapter.toJson(writer, InvestmentAccount.financialInstitutionId)
        writer.name("lastSyncDate")
        this.offsetDateTimeAdapter.toJson(writer, InvestmentAccount.lastSyncDate)
        writer.name("cardDetails")
        this.cardDetailsAdapter.toJson(writer, InvestmentAccount.cardDetails)
        writer.name("interestDetails")
        this.interestDetailsAdapter.toJson(writer, InvestmentAccount.interestDetails)
        writer.name("reservedAmount")
        // reservedAmount and remainingPeriodicTransfers share the BigDecimal adapter, so both are
        // encoded the same way.
        this.bigDecimalAdapter.toJson(writer, InvestmentAccount.reservedAmount)
        writer.name("remainingPeriodicTransfers")
        this.bigDecimalAdapter.toJson(writer, InvestmentAccount.remainingPeriodicTransfers)
        writer.name("bankBranchCode2")
        this.stringAdapter.toJson(writer, InvestmentAccount.bankBranchCode2)
        writer.name("nextClosingDate")
        // nextClosingDate and overdueSince share the LocalDate adapter.
        this.localDateAdapter.toJson(writer, InvestmentAccount.nextClosingDate)
        writer.name("overdueSince")
        this.localDateAdapter.toJson(writer, InvestmentAccount.overdueSince)
        writer.name("credentialsExpired")
        this.booleanAdapter.toJson(writer, InvestmentAccount.credentialsExpired)
        writer.name("externalAccountStatus")
        this.stringAdapter.toJson(writer, InvestmentAccount.externalAccountStatus)
        writer.name("additions")
        // additions is written as a nested JSON object of string keys to string values.
        this.additionsAdapter.toJson(writer, InvestmentAccount.additions)
        writer.endObject()
        }

    /**
     * Reads one JSON object with keys in any order; unknown keys are skipped, a repeated key
     * overwrites the earlier value and sets the same bit again, and a JSON null is stored as null
     * because no property here checks for it. Missing keys never fail at this level: the masks
     * report them to the constructor, which decides their values.
     */
    public override fun fromJson(reader: JsonReader): InvestmentAccount
        {
        reader.beginObject()
        // A null local means either that the key was absent or that it held JSON null; only the
        // masks tell the two apart.
        var currentInvestmentValue: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var iBAN: String? = null
        var bBAN: String? = null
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
        // Starts with all 32 bits set; bit i is cleared when options index i (0 to 31) is read, so
        // after a complete object it is 0.
        var jsonReaderOptions_0_39: Int = -1
        // Also starts with all bits set, but only bits 0 to 2 are used, for indices 32, 33 and 34;
        // the upper 29 bits stay set, so a complete object leaves -1 and not 7, which is -8.
        var jsonReaderOptions_39_35: Int = -1

        // Each iteration consumes exactly one name and its value, and the loop stops at the
        // closing brace.
        while (reader.hasNext())
            {
            // selectName returns the position of the name in options, or -1 if it is not listed;
            // matching is exact, so a key that differs only in case, such as iban, takes the -1
            // branch.
            when (reader.selectName(this.options))
                {
                -1 ->
                    {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys of any depth are ignored.
                    reader.skipValue()
                    }
                0 ->
                    {
                    currentInvestmentValue = this.stringAdapter.fromJson(reader)
                    // Clears bit 0 of the first mask: -1 and not 1 leaves every bit but the lowest
                    // set, marking currentInvestmentValue as supplied even if its value was JSON
                    // null.
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 0).inv()
                    }
                1 ->
                    {
                    currency = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 1).inv()
                    }
                2 ->
                    {
                    urgentTransferAllowed = this.booleanAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 2).inv()
                    }
                3 ->
                    {
                    productNumber = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 3).inv()
                    }
                4 ->
                    {
                    // The upper-case key IBAN lands in iBAN, which is passed as the IBAN parameter
                    // when the object is built.
                    iBAN = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 4).inv()
                    }
                5 ->
                    {
                    bBAN = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 5).inv()
                    }
                6 ->
                    {
                    // Bit 6 marks unmaskableAttributes as supplied; an empty JSON array yields an
                    // empty set, not null.
                    unmaskableAttributes = this.unmaskableAttributesAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 6).inv()
                    }
                7 ->
                    {
                    id = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 7).inv()
                    }
                8 ->
                    {
                    name = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 8).inv()
                    }
                9 ->
                    {
                    displayName = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 9).inv()
                    }
                10 ->
                    {
                    externalTransferAllowed = this.booleanAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 10).inv()
                    }
                11 ->
                    {
                    crossCurrencyAllowed = this.booleanAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 11).inv()
                    }
                12 ->
                    {
                    productKindName = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 12).inv()
                    }
                13 ->
                    {
                    productTypeName = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 13).inv()
                    }
                14 ->
                    {
                    bankAlias = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 14).inv()
                    }
                15 ->
                    {
                    sourceId = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 15).inv()
                    }
                16 ->
                    {
                    visible = this.booleanAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 16).inv()
                    }
                17 ->
                    {
                    accountOpeningDate = this.offsetDateTimeAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 17).inv()
                    }
                18 ->
                    {
                    lastUpdateDate = this.offsetDateTimeAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 18).inv()
                    }
                19 ->
                    {
                    userPreferences = this.userPreferencesAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 19).inv()
                    }
                20 ->
                    {
                    state = this.stateItemAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 20).inv()
                    }
                21 ->
                    {
                    parentId = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 21).inv()
                    }
                22 ->
                    {
                    // Element decoding of subArrangements is delegated to the List<BaseProduct>
                    // adapter that Moshi returned.
                    subArrangements = this.subArrangementsAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 22).inv()
                    }
                23 ->
                    {
                    // Read through the boxed Long adapter, so JSON null is kept as null instead of
                    // failing.
                    financialInstitutionId = this.longAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 23).inv()
                    }
                24 ->
                    {
                    lastSyncDate = this.offsetDateTimeAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 24).inv()
                    }
                25 ->
                    {
                    cardDetails = this.cardDetailsAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 25).inv()
                    }
                26 ->
                    {
                    interestDetails = this.interestDetailsAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 26).inv()
                    }
                27 ->
                    {
                    // reservedAmount and remainingPeriodicTransfers share bigDecimalAdapter; only
                    // their bits differ, 27 and 28.
                    reservedAmount = this.bigDecimalAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 27).inv()
                    }
                28 ->
                    {
                    remainingPeriodicTransfers = this.bigDecimalAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 28).inv()
                    }
                29 ->
                    {
                    bankBranchCode2 = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 29).inv()
                    }
                30 ->
                    {
                    nextClosingDate = this.localDateAdapter.fromJson(reader)
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 30).inv()
                    }
                31 ->
                    {
                    overdueSince = this.localDateAdapter.fromJson(reader)
                    // Index 31 uses the sign bit: 1 shl 31 is Int.MIN_VALUE, and it is the last
                    // index that fits in the first mask.
                    jsonReaderOptions_0_39 = jsonReaderOptions_0_39 and (1 shl 31).inv()
                    }
                32 ->
                    {
                    credentialsExpired = this.booleanAdapter.fromJson(reader)
                    // From index 32 on, bits restart at 0 in the second mask because an Int holds
                    // only 32 flags; credentialsExpired is bit 0 there.
                    jsonReaderOptions_39_35 = jsonReaderOptions_39_35 and (1 shl 0).inv()
                    }
                33 ->
                    {
                    externalAccountStatus = this.stringAdapter.fromJson(reader)
                    jsonReaderOptions_39_35 = jsonReaderOptions_39_35 and (1 shl 1).inv()
                    }
                34 ->
                    {
                    additions = this.additionsAdapter.fromJson(reader)
                    // additions is bit 2; with indices 32 to 34 all read, the second mask is -1
                    // with bits 0 to 2 cleared, which is -8.
                    jsonReaderOptions_39_35 = jsonReaderOptions_39_35 and (1 shl 2).inv()
                    }
                }
            }

        // Consumes the closing brace so the caller's reader is positioned after this object before
        // any constructor runs.
        reader.endObject()
        // The fast path is taken only when all 35 names were seen. Example: a payload lacking only
        // currency leaves the first mask at 2 (bit 1 still set) and takes the reflective path; one
        // lacking only additions leaves the second mask at -4 instead of -8.
        if (jsonReaderOptions_0_39 == 0 && jsonReaderOptions_39_35 == -8)
            {
            // Every property was present, so the primary constructor is called with all values,
            // explicit nulls included, and no defaults are involved.
            return InvestmentAccount(
                    currentInvestmentValue = currentInvestmentValue,
                    currency = currency,
                    urgentTransferAllowed = urgentTransferAllowed,
                    productNumber = productNumber,
                    IBAN = iBAN,
                    BBAN = bBAN,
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
        else
            {
            // Some properties were absent: the synthetic constructor fills in their defaults from the masks.
            val localConstructor: Constructor<InvestmentAccount> = this.constructorRef ?:
                    InvestmentAccount::class.java.getDeclaredConstructor(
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
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                // Caches the looked-up constructor so later reads skip getDeclaredConstructor;
                // constructorRef is volatile so other threads see the stored reference, and two
                // threads racing here each store an equal constructor.
                this.constructorRef = it
                }
            // Arguments follow the lookup's parameter order: the 35 property values, then both
            // masks, whose still-set bits make the constructor use those parameters' defaults,
            // then null for the marker parameter. Boolean and Long were looked up as boxed types
            // and the masks as primitive int; if the InvestmentAccount constructor changes, the
            // type list above must change with it or getDeclaredConstructor throws
            // NoSuchMethodException.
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
                    credentialsExpired,
                    externalAccountStatus,
                    additions,
                    jsonReaderOptions_0_39,
                    jsonReaderOptions_39_35,
                    null
                    )
            }
        }

    /**
     * Each name's position is its when index and mask bit; inserting or reordering a name shifts
     * every later index, so the fromJson branches and bit positions must move with it. Options.of
     * encodes the names once so selectName can compare without building strings.
     */
    private val options: Options = Options.of(
            "currentInvestmentValue",
            "currency",
            "urgentTransferAllowed",
            "productNumber",
            "IBAN",
            "BBAN",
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
     * One String adapter serves every String property; the last argument only labels the lookup in
     * Moshi's error messages, so naming currentInvestmentValue does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "currentInvestmentValue")

    /**
     * Looked up as the boxed Boolean type so nullable values can pass through; shared by all five
     * Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "urgentTransferAllowed")

    /**
     * Types.newParameterizedType builds Set<MaskableAttribute> at runtime, since a Kotlin class
     * literal cannot carry type arguments.
     */
    private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>> =
            moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
            emptySet(), "unmaskableAttributes")

    /**
     * Moshi has no built-in adapter for java.time types, so this lookup succeeds only if one was
     * added to the Moshi instance.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(),
            "accountOpeningDate")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences> =
            moshi.adapter(UserPreferences::class.java, emptySet(),
            "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem> = moshi.adapter(StateItem::class.java, emptySet(),
            "state")

    /**
     * The list type is built at runtime for the same reason as the set type above.
     */
    private val subArrangementsAdapter: JsonAdapter<List<BaseProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(),
            "subArrangements")

    /**
     * Boxed Long so the financialInstitutionId local can hold null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails> = moshi.adapter(CardDetails::class.java, emptySet(),
            "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails> =
            moshi.adapter(InterestDetails::class.java, emptySet(),
            "interestDetails")

    /**
     * BigDecimal is also a platform type with no built-in Moshi adapter, so one must be registered
     * on the Moshi instance.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(),
            "reservedAmount")

    /**
     * Like OffsetDateTime, LocalDate needs an adapter registered on the Moshi instance.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
            "nextClosingDate")

    /**
     * Map<String, String> is built at runtime, with the key type and then the value type.
     */
    private val additionsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    /**
     * Stays null until the first read with an absent property; it is set without locking and read
     * through the volatile field.
     */
    @Volatile
    private var constructorRef: Constructor<InvestmentAccount>? = null

    /**
     * Capacity 39 is the exact result length: 21 for GeneratedJsonAdapter( plus 17 for
     * InvestmentAccount plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39)
            {
            append("GeneratedJsonAdapter(")
                .append("InvestmentAccount").append(")")
            }
    }
