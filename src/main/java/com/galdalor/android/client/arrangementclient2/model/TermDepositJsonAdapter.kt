/*
 * Converts TermDeposit objects to and from JSON objects with Moshi, covering 51 named properties.
 * The constructor gets one delegate adapter per value type from the Moshi instance, and every
 * property of that type shares it. fromJson matches each incoming name against the options table,
 * keeps the value in a local and clears that property's bit in one of two presence masks. The
 * masks then decide between calling TermDeposit's constructor directly and calling its defaults
 * constructor through reflection, which is looked up once and cached. toJson hands the object to
 * writeTermDeposit, which writes all 51 properties in the same order as the options table.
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

/**
 * Apart from the cached constructor it keeps no state between calls, so repeated parses and writes
 * reuse the same delegate adapters.
 */
internal class TermDepositJsonAdapter(moshi: Moshi) : JsonAdapter<TermDeposit>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, and that index
     * also picks the mask bit. Indexes 0 to 31 map to bits 0 to 31 of mask0, and indexes 32 to 50
     * map to bits 0 to 18 of mask1. For example, "bankAlias" at index 32 clears mask1 bit 0.
     * Adding or reordering a name means changing the matching when branch, its bit, the
     * completeness check and the write order together. Names are matched exactly as written,
     * including the upper-case "IBAN" and "BBAN".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookedBalance", "principalAmount", "accruedInterest",
            "IBAN", "BBAN", "currency", "urgentTransferAllowed", "productNumber", "accountInterestRate", "startDate",
            "termUnit", "termNumber", "maturityDate", "maturityAmount", "autoRenewalIndicator",
            "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "interestSettlementAccount",
            "valueDateBalance", "accountHolderNames", "outstandingPrincipalAmount", "creditAccount", "debitAccount",
            "minimumRequiredBalance", "unmaskableAttributes", "id", "name", "displayName", "externalTransferAllowed",
            "crossCurrencyAllowed", "productKindName", "productTypeName", "bankAlias", "sourceId", "visible",
            "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId", "subArrangements",
            "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails", "reservedAmount",
            "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate", "overdueSince", "additions")

    /**
     * Shared by every String property. The last argument is the property name that Moshi uses to
     * label this adapter in error messages, so later properties of the same type report under the
     * first one's name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "bookedBalance")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "principalAmount")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null decodes to null instead of failing
     * as a primitive would.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "urgentTransferAllowed")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
            emptySet(), "startDate")

    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(),
            "termUnit")

    /**
     * MutableSet maps to java.util.Set, so the adapter is keyed by the same erased type that the
     * defaults constructor lookup below uses.
     */
    private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> = moshi.adapter(Types.newParameterizedType(
            MutableSet::class.java, MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(UserPreferences::class.java,
            emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java, emptySet(),
            "state")

    private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            BaseProduct::class.java), emptySet(), "subArrangements")

    /**
     * Boxed Long for the same reason as the Boolean adapter: financialInstitutionId may be absent
     * or null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java,
            emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
            moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(),
            "nextClosingDate")

    /**
     * Decodes "additions" as a JSON object whose values must all be strings.
     */
    private val additionsMapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Filled on the first parse that lacks a property. Concurrent first parses may each do the
     * lookup and each store the result. Any of them is used in the same way afterwards.
     */
    @Volatile
    private var constructorCache: Constructor<TermDeposit>? = null

    /**
     * Any null or nullable wrapping has to be applied by the caller, because writeTermDeposit
     * rejects null.
     */
    public override fun toJson(writer: JsonWriter, termDeposit: TermDeposit?) {
        writeTermDeposit(writer, termDeposit)
    }

    @Suppress("CyclomaticComplexityMetric", "LongMethod")
    public override fun fromJson(reader: JsonReader): TermDeposit {
        reader.beginObject()
        // Every local starts as null, so a property that is never seen is passed as null and its
        // mask bit is left set.
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var accruedInterest: BigDecimal? = null
        var iBAN: String? = null
        var bBAN: String? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var startDate: OffsetDateTime? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var autoRenewalIndicator: Boolean? = null
        var interestPaymentFrequencyUnit: TimeUnit? = null
        var interestPaymentFrequencyNumber: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var valueDateBalance: BigDecimal? = null
        var accountHolderNames: String? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
        var minimumRequiredBalance: BigDecimal? = null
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
        var additions: Map<String, String>? = null
        // A set bit marks a property not present in the JSON; its bit is cleared once the property is read.
        var mask0 = -1
        // Both masks start at -1, which sets all bits. A JSON null still counts as present: the
        // delegate returns null and the bit is cleared, so the constructor gets an explicit null
        // rather than the property's default. If a name appears twice, the later value overwrites
        // the earlier one, and the bit simply stays cleared.
        var mask1 = -1

        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not
            // there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped along with its whole value, nested objects
                    // included, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Branch n clears bit n of mask0 for n up to 31. For example, index 5 ("currency")
                // clears 0x20.
                0 -> {
                    bookedBalance = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    iBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    bBAN = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    startDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    maturityAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    autoRenewalIndicator = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so Kotlin reads it as a Long. toInt()
                    // turns it into the sign bit before it is inverted.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // From index 32 on, the bits move to mask1, starting again at bit 0.
                32 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                34 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                35 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    state = stateItemAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    parentId = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    subArrangements = baseProductListAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                42 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                43 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                44 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                45 -> {
                    reservedAmount = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                46 -> {
                    remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                47 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }
                48 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }
                49 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }
                // Index 50 is the last property. It clears bit 18 (0x40000), the highest bit of
                // mask1 that any branch touches.
                50 -> {
                    additions = additionsMapAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00040000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject()
        // mask0 == 0 means all 32 properties at indexes 0 to 31 were read. With all 19 properties
        // at indexes 32 to 50 read, only the 13 high bits of mask1 that no branch clears stay set,
        // giving 0xFFF80000 (again a Long literal, so toInt()). Example: JSON that lacks only
        // "additions" leaves bit 18 set, so mask1 is 0xFFFC0000 and the reflective path runs.
        if (mask0 == 0 && mask1 == 0xFFF80000.toInt()) {
            // Every property was present, so no defaults apply and the plain constructor is called
            // without reflection. Arguments follow the options order.
            return TermDeposit(bookedBalance, principalAmount, accruedInterest, iBAN, bBAN, currency,
                    urgentTransferAllowed, productNumber, accountInterestRate, startDate, termUnit, termNumber,
                    maturityDate, maturityAmount, autoRenewalIndicator, interestPaymentFrequencyUnit,
                    interestPaymentFrequencyNumber, interestSettlementAccount, valueDateBalance,
                    accountHolderNames, outstandingPrincipalAmount, creditAccount, debitAccount,
                    minimumRequiredBalance, unmaskableAttributes, id, name, displayName, externalTransferAllowed,
                    crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible,
                    accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements,
                    financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount,
                    remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince,
                    additions)
        } else {
            // Missing properties: use the synthetic defaults constructor, which takes the masks and a marker.
            val localConstructor: Constructor<TermDeposit>? = this.constructorCache
            // The parameter types must match TermDeposit's constructor parameters exactly, in
            // order and by erased class. They are followed by two Int masks (one per 32
            // parameters) and the marker class. If TermDeposit's properties change without the
            // same change here, getDeclaredConstructor throws NoSuchMethodException the first time
            // a parse has a missing property. Collections are given as raw classes, and Boolean
            // and Long as boxed classes, to match nullable parameters.
            val constructor = localConstructor ?: TermDeposit::class.java.getDeclaredConstructor(
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    OffsetDateTime::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    TimeUnit::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    BigDecimal::class.java,
                    MutableSet::class.java,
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
            )
                    .also { constructorCache = it }
            // The arguments are those of the direct call plus mask0, mask1 and a null marker. For
            // each set bit, the property's declared default replaces the null passed for it. For
            // {} both masks stay -1, so all 51 properties take their defaults. An exception thrown
            // by TermDeposit's own initialisation arrives wrapped in InvocationTargetException.
            return constructor.newInstance(bookedBalance, principalAmount, accruedInterest, iBAN, bBAN,
                    currency, urgentTransferAllowed, productNumber, accountInterestRate, startDate, termUnit,
                    termNumber, maturityDate, maturityAmount, autoRenewalIndicator, interestPaymentFrequencyUnit,
                    interestPaymentFrequencyNumber, interestSettlementAccount, valueDateBalance, accountHolderNames,
                    outstandingPrincipalAmount, creditAccount, debitAccount, minimumRequiredBalance,
                    unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed,
                    productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate,
                    lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId,
                    lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers,
                    bankBranchCode2, nextClosingDate, overdueSince, additions, mask0, mask1, null)
        }
    }

    /**
     * The capacity of 33 is exactly the length of "GeneratedJsonAdapter(TermDeposit)": 21
     * characters for the prefix, 11 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("TermDeposit")
        append(')')
    }

    /**
     * Always writes all 51 names in options order, so a value written here and read back by
     * fromJson takes the direct-constructor path.
     */
    internal fun writeTermDeposit(writer: JsonWriter, value_: TermDeposit?) {
        // Moshi's nullSafe() wrapper handles null before this point. Without it, a null here fails
        // at once instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written even when its value is null. Whether that pair shows up as null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bookedBalance")
        stringAdapter.toJson(writer, value_.getBookedBalance())
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value_.getPrincipalAmount())
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value_.getAccruedInterest())
        // The local and property are named iBAN/IBAN, but the JSON key stays upper case to match
        // the options entry that fromJson selects.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value_.getIBAN())
        writer.name("BBAN")
        stringAdapter.toJson(writer, value_.getBBAN())
        writer.name("currency")
        stringAdapter.toJson(writer, value_.getCurrency())
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.getUrgentTransferAllowed())
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.getProductNumber())
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value_.getAccountInterestRate())
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.getStartDate())
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value_.getTermUnit())
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value_.getTermNumber())
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value_.getMaturityDate())
        writer.name("maturityAmount")
        bigDecimalAdapter.toJson(writer, value_.getMaturityAmount())
        writer.name("autoRenewalIndicator")
        booleanAdapter.toJson(writer, value_.getAutoRenewalIndicator())
        writer.name("interestPaymentFrequencyUnit")
        timeUnitAdapter.toJson(writer, value_.getInterestPaymentFrequencyUnit())
        writer.name("interestPaymentFrequencyNumber")
        bigDecimalAdapter.toJson(writer, value_.getInterestPaymentFrequencyNumber())
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value_.getInterestSettlementAccount())
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value_.getValueDateBalance())
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.getAccountHolderNames())
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, value_.getOutstandingPrincipalAmount())
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value_.getCreditAccount())
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value_.getDebitAccount())
        writer.name("minimumRequiredBalance")
        bigDecimalAdapter.toJson(writer, value_.getMinimumRequiredBalance())
        writer.name("unmaskableAttributes")
        maskableAttributeSetAdapter.toJson(writer, value_.getUnmaskableAttributes())
        writer.name("id")
        stringAdapter.toJson(writer, value_.getId())
        writer.name("name")
        stringAdapter.toJson(writer, value_.getName())
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.getDisplayName())
        writer.name("externalTransferAllowed")
        booleanAdapter.toJson(writer, value_.getExternalTransferAllowed())
        writer.name("crossCurrencyAllowed")
        booleanAdapter.toJson(writer, value_.getCrossCurrencyAllowed())
        writer.name("productKindName")
        stringAdapter.toJson(writer, value_.getProductKindName())
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value_.getProductTypeName())
        writer.name("bankAlias")
        stringAdapter.toJson(writer, value_.getBankAlias())
        writer.name("sourceId")
        stringAdapter.toJson(writer, value_.getSourceId())
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.getVisible())
        writer.name("accountOpeningDate")
        offsetDateTimeAdapter.toJson(writer, value_.getAccountOpeningDate())
        writer.name("lastUpdateDate")
        offsetDateTimeAdapter.toJson(writer, value_.getLastUpdateDate())
        writer.name("userPreferences")
        userPreferencesAdapter.toJson(writer, value_.getUserPreferences())
        writer.name("state")
        stateItemAdapter.toJson(writer, value_.getState())
        writer.name("parentId")
        stringAdapter.toJson(writer, value_.getParentId())
        writer.name("subArrangements")
        baseProductListAdapter.toJson(writer, value_.getSubArrangements())
        writer.name("financialInstitutionId")
        longAdapter.toJson(writer, value_.getFinancialInstitutionId())
        writer.name("lastSyncDate")
        offsetDateTimeAdapter.toJson(writer, value_.getLastSyncDate())
        writer.name("cardDetails")
        cardDetailsAdapter.toJson(writer, value_.getCardDetails())
        writer.name("interestDetails")
        interestDetailsAdapter.toJson(writer, value_.getInterestDetails())
        writer.name("reservedAmount")
        bigDecimalAdapter.toJson(writer, value_.getReservedAmount())
        writer.name("remainingPeriodicTransfers")
        bigDecimalAdapter.toJson(writer, value_.getRemainingPeriodicTransfers())
        writer.name("bankBranchCode2")
        stringAdapter.toJson(writer, value_.getBankBranchCode2())
        writer.name("nextClosingDate")
        localDateAdapter.toJson(writer, value_.getNextClosingDate())
        writer.name("overdueSince")
        localDateAdapter.toJson(writer, value_.getOverdueSince())
        writer.name("additions")
        additionsMapAdapter.toJson(writer, value_.getAdditions())
        // Closes the object opened above. Every name written in between has been followed by
        // exactly one value, as JsonWriter requires.
        writer.endObject()
    }
}
