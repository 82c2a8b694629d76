/*
 * Converts Loan objects to and from JSON objects for Moshi, handling the 49 keys listed in
 * options. Reading walks the object once and matches each key to its index. It decodes each value
 * with a delegate adapter fetched from Moshi when the adapter is built, and records in two bit
 * masks which keys appeared. When every key appeared, the primary Loan constructor is called
 * directly. Otherwise a reflectively found defaults constructor receives the masks, so missing
 * properties take Loan's default values. Writing emits every property under its key in the same
 * fixed order, and the only mutable state is the cached constructor, shared across calls.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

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
 * Delegate adapters are requested from the given Moshi in the field initializers, so a value type
 * Moshi cannot handle makes construction of this adapter fail rather than a later read.
 */
public class LoanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Loan>() {
    /**
     * A key's position in this list is the index selectName returns in fromJson and also decides
     * which mask bit that key clears. Reordering or inserting names means renumbering the when
     * branches and their masks together. The JSON spellings here, such as IBAN and BBAN, are what
     * the reader matches, not the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bookedBalance",
        "principalAmount",
        "currency",
        "urgentTransferAllowed",
        "productNumber",
        "accountInterestRate",
        "termUnit",
        "termNumber",
        "outstandingPrincipalAmount",
        "monthlyInstalmentAmount",
        "amountInArrear",
        "interestSettlementAccount",
        "accruedInterest",
        "accountHolderNames",
        "maturityDate",
        "valueDateBalance",
        "creditAccount",
        "debitAccount",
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
        "additions",
    )

    /**
     * One adapter is kept per value type and shared by every key of that type; the property name
     * passed last only labels the lookup, so it names the first key of that type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "bookedBalance")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "principalAmount")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, the type that nullable Boolean
     * properties hold, rather than the primitive boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "urgentTransferAllowed")

    private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java, emptySet(), "termUnit")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "maturityDate")

    /**
     * Types.newParameterizedType builds the generic Set<MaskableAttribute> type so each element is
     * decoded as a MaskableAttribute rather than as an untyped value.
     */
    private val setOfMaskableAttributeAdapter: JsonAdapter<Set<MaskableAttribute>> = moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

    private val userPreferencesAdapter: JsonAdapter<UserPreferences?> = moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

    private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java, emptySet(), "state")

    private val listOfBaseProductAdapter: JsonAdapter<List<BaseProduct>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(), "subArrangements")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "financialInstitutionId")

    private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java, emptySet(), "cardDetails")

    private val interestDetailsAdapter: JsonAdapter<InterestDetails?> = moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

    private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "nextClosingDate")

    /**
     * The parameterized Map type makes both keys and values go through String handling.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<Loan>? = null

    /**
     * Capacity 26 is the exact length of GeneratedJsonAdapter(Loan): 21 characters for the prefix
     * with its opening parenthesis, 4 for Loan and 1 for the closing parenthesis, so the builder
     * never grows.
     */
    override fun toString(): String = StringBuilder(26).apply {
        append("GeneratedJsonAdapter(").append("Loan").append(')')
    }.toString()

    /**
     * Reads one JSON object into a Loan; the reader must be positioned at that object's start. A
     * key absent from the input leaves its local at null and its mask bit set, and the constructor
     * call at the end decides how that bit is honoured.
     */
    override fun fromJson(reader: JsonReader): Loan {
        // Both masks start with every bit set. Key index i clears bit i of bitCache0 when i is
        // below 32, and bit i minus 32 of bitCache1 otherwise, so a bit still set afterwards means
        // that key never appeared.
        var bitCache0: Int = -1
        var bitCache1: Int = -1

        // The locals mirror the constructor parameters in the same order; while reading, null
        // means either absent or explicitly null, and only the masks tell the two apart.
        var bookedBalance: String? = null
        var principalAmount: BigDecimal? = null
        var currency: String? = null
        var urgentTransferAllowed: Boolean? = null
        var productNumber: String? = null
        var accountInterestRate: BigDecimal? = null
        var termUnit: TimeUnit? = null
        var termNumber: BigDecimal? = null
        var outstandingPrincipalAmount: BigDecimal? = null
        var monthlyInstalmentAmount: BigDecimal? = null
        var amountInArrear: BigDecimal? = null
        var interestSettlementAccount: String? = null
        var accruedInterest: BigDecimal? = null
        var accountHolderNames: String? = null
        var maturityDate: OffsetDateTime? = null
        var valueDateBalance: BigDecimal? = null
        var creditAccount: Boolean? = null
        var debitAccount: Boolean? = null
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
        // Consumes the opening brace; if the next token is not an object, the reader throws before
        // any local changes.
        reader.beginObject()
        // Each pass consumes one name and its value; hasNext turns false at the closing brace.
        while (reader.hasNext()) {
            // selectName returns the matching index from options or -1. A duplicate key is decoded
            // again and the last value wins, while its bit simply stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit whatever the delegate returns, so an explicit
                    // JSON null replaces Loan's default instead of falling back to it.
                    bookedBalance = stringAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so and-ing clears only this key's
                    // flag: -1 becomes 0xFFFFFFFE.
                    bitCache0 = bitCache0 and 0x1.inv()
                }
                // Every branch repeats this pattern, clearing 1 shifted left by its index: index 1
                // clears 0x2, and index 13 clears 0x2000.
                1 -> {
                    principalAmount = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x2.inv()
                }
                2 -> {
                    currency = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x4.inv()
                }
                3 -> {
                    urgentTransferAllowed = booleanAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x8.inv()
                }
                4 -> {
                    productNumber = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x10.inv()
                }
                5 -> {
                    accountInterestRate = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x20.inv()
                }
                6 -> {
                    termUnit = timeUnitAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x40.inv()
                }
                7 -> {
                    termNumber = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x80.inv()
                }
                8 -> {
                    outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x100.inv()
                }
                9 -> {
                    monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x200.inv()
                }
                10 -> {
                    amountInArrear = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x400.inv()
                }
                11 -> {
                    interestSettlementAccount = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x800.inv()
                }
                12 -> {
                    accruedInterest = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x1000.inv()
                }
                13 -> {
                    accountHolderNames = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x2000.inv()
                }
                14 -> {
                    maturityDate = offsetDateTimeAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x4000.inv()
                }
                15 -> {
                    valueDateBalance = bigDecimalAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x8000.inv()
                }
                16 -> {
                    creditAccount = booleanAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x10000.inv()
                }
                17 -> {
                    debitAccount = booleanAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x20000.inv()
                }
                18 -> {
                    iBAN = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x40000.inv()
                }
                19 -> {
                    bBAN = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x80000.inv()
                }
                20 -> {
                    // The delegate reads a JSON array of MaskableAttribute values into a Set, so
                    // repeated elements collapse into one.
                    unmaskableAttributes = setOfMaskableAttributeAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x100000.inv()
                }
                21 -> {
                    id = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x200000.inv()
                }
                22 -> {
                    name = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x400000.inv()
                }
                23 -> {
                    displayName = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x800000.inv()
                }
                24 -> {
                    externalTransferAllowed = booleanAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x1000000.inv()
                }
                25 -> {
                    crossCurrencyAllowed = booleanAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x2000000.inv()
                }
                26 -> {
                    productKindName = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x4000000.inv()
                }
                27 -> {
                    productTypeName = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x8000000.inv()
                }
                28 -> {
                    bankAlias = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x10000000.inv()
                }
                29 -> {
                    sourceId = stringAdapter.fromJson(reader)
                    bitCache0 = bitCache0 and 0x20000000.inv()
                }
                30 -> {
                    visible = booleanAdapter.fromJson(reader)
                    // Index 30 clears 0x40000000, the highest positive Int bit.
                    bitCache0 = bitCache0 and 0x40000000.inv()
                }
                31 -> {
                    accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
                    // 0x80000000 exceeds Int.MAX_VALUE, so Kotlin types the literal as Long; toInt
                    // turns it into the Int with only the sign bit set before it is inverted.
                    bitCache0 = bitCache0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
                    // Index 32 starts the second mask at bit 0, because one Int holds only 32
                    // flags.
                    bitCache1 = bitCache1 and 0x1.inv()
                }
                33 -> {
                    userPreferences = userPreferencesAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x2.inv()
                }
                34 -> {
                    state = stateItemAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x4.inv()
                }
                35 -> {
                    parentId = stringAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x8.inv()
                }
                36 -> {
                    // The delegate decodes the array element by element as BaseProduct.
                    subArrangements = listOfBaseProductAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x10.inv()
                }
                37 -> {
                    financialInstitutionId = longAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x20.inv()
                }
                38 -> {
                    lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x40.inv()
                }
                39 -> {
                    cardDetails = cardDetailsAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x80.inv()
                }
                40 -> {
                    interestDetails = interestDetailsAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x100.inv()
                }
                41 -> {
                    reservedAmount = bigDecimalAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x200.inv()
                }
                42 -> {
                    remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x400.inv()
                }
                43 -> {
                    bankBranchCode2 = stringAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x800.inv()
                }
                44 -> {
                    nextClosingDate = localDateAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x1000.inv()
                }
                45 -> {
                    overdueSince = localDateAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x2000.inv()
                }
                46 -> {
                    credentialsExpired = booleanAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x4000.inv()
                }
                47 -> {
                    externalAccountStatus = stringAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x8000.inv()
                }
                48 -> {
                    // The last index, 48, maps to bit 16 of bitCache1, so bits 17 and above of
                    // that mask never belong to a key.
                    additions = mapOfStringStringAdapter.fromJson(reader)
                    bitCache1 = bitCache1 and 0x10000.inv()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject()
        // This takes the fast path only when every key appeared. bitCache0 is zero only if keys 0
        // to 31 were all present. 0xfffe0000 is bitCache1 with just its low 17 bits, for keys 32
        // to 48, cleared, because bits 17 to 31 have no key and stay set. toInt is needed for the
        // same Long-literal reason as above.
        if (bitCache0 == 0x0.toInt() && bitCache1 == 0xfffe0000.toInt())
            // Every parameter was supplied, so the primary constructor runs without reflection and
            // Loan's defaults are never computed.
            return Loan(bookedBalance, principalAmount, currency, urgentTransferAllowed, productNumber, accountInterestRate, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, accruedInterest, accountHolderNames, maturityDate, valueDateBalance, creditAccount, debitAccount, iBAN, bBAN, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, credentialsExpired, externalAccountStatus, additions)
        else {
            // Kotlin's synthetic defaults constructor takes the 49 parameters, then one Int mask
            // per 32 parameters (two here), then a DefaultConstructorMarker. A set bit tells it to
            // ignore the passed argument and compute that parameter's default instead. Boxed
            // classes from javaObjectType match the nullable parameters, while the masks use the
            // primitive int.
            val localConstructor: Constructor<Loan> = this.constructorRef ?:
            Loan::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(String::class.java, BigDecimal::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, BigDecimal::class.java, TimeUnit::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, BigDecimal::class.java, String::class.java, OffsetDateTime::class.java, BigDecimal::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Set::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java, String::class.java, List::class.java, Long::class.javaObjectType, OffsetDateTime::class.java, CardDetails::class.java, InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java, LocalDate::class.java, LocalDate::class.java,
                Boolean::class.javaObjectType, String::class.java, Map::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)).also {
                // Stores the constructor so later partial reads skip getDeclaredConstructor.
                this.constructorRef = it
            }
            // Example: input {"id":"a"} clears only bit 21, so bitCache0 is 0xFFDFFFFF and
            // bitCache1 stays -1. id becomes a, and every other parameter takes its default. The
            // marker argument is null, and any exception thrown inside the constructor arrives
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(bookedBalance, principalAmount, currency, urgentTransferAllowed, productNumber, accountInterestRate, termUnit, termNumber, outstandingPrincipalAmount, monthlyInstalmentAmount, amountInArrear, interestSettlementAccount, accruedInterest, accountHolderNames, maturityDate, valueDateBalance, creditAccount, debitAccount, iBAN, bBAN, unmaskableAttributes, id, name, displayName, externalTransferAllowed, crossCurrencyAllowed, productKindName, productTypeName, bankAlias, sourceId, visible, accountOpeningDate, lastUpdateDate, userPreferences, state, parentId, subArrangements, financialInstitutionId, lastSyncDate, cardDetails, interestDetails, reservedAmount, remainingPeriodicTransfers, bankBranchCode2, nextClosingDate, overdueSince, credentialsExpired, externalAccountStatus, additions, bitCache0, bitCache1, null)
        }
    }

    /**
     * Writes every property of a non-null Loan under its JSON key, in options order, passing
     * nullable values to the delegates as they are. Whether a null is written or its name dropped
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Loan?) {
        // A null Loan is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe() handles that case before it gets here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookedBalance")
        stringAdapter.toJson(writer, value_.bookedBalance)
        writer.name("principalAmount")
        bigDecimalAdapter.toJson(writer, value_.principalAmount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("urgentTransferAllowed")
        booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
        writer.name("productNumber")
        stringAdapter.toJson(writer, value_.productNumber)
        writer.name("accountInterestRate")
        bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
        writer.name("termUnit")
        timeUnitAdapter.toJson(writer, value_.termUnit)
        writer.name("termNumber")
        bigDecimalAdapter.toJson(writer, value_.termNumber)
        writer.name("outstandingPrincipalAmount")
        bigDecimalAdapter.toJson(writer, value_.outstandingPrincipalAmount)
        writer.name("monthlyInstalmentAmount")
        bigDecimalAdapter.toJson(writer, value_.monthlyInstalmentAmount)
        writer.name("amountInArrear")
        bigDecimalAdapter.toJson(writer, value_.amountInArrear)
        writer.name("interestSettlementAccount")
        stringAdapter.toJson(writer, value_.interestSettlementAccount)
        writer.name("accruedInterest")
        bigDecimalAdapter.toJson(writer, value_.accruedInterest)
        writer.name("accountHolderNames")
        stringAdapter.toJson(writer, value_.accountHolderNames)
        writer.name("maturityDate")
        offsetDateTimeAdapter.toJson(writer, value_.maturityDate)
        writer.name("valueDateBalance")
        bigDecimalAdapter.toJson(writer, value_.valueDateBalance)
        writer.name("creditAccount")
        booleanAdapter.toJson(writer, value_.creditAccount)
        writer.name("debitAccount")
        booleanAdapter.toJson(writer, value_.debitAccount)
        // The key is written as IBAN while the property is iban, matching the spelling in options,
        // so a written object reads back into the same field.
        writer.name("IBAN")
        stringAdapter.toJson(writer, value_.iban)
        writer.name("BBAN")
        stringAdapter.toJson(writer, value_.bban)
        writer.name("unmaskableAttributes")
        setOfMaskableAttributeAdapter.toJson(writer, value_.unmaskableAttributes)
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
        // Nested values go through their own delegates, each of which writes a complete array,
        // object or null as the value for this name.
        writer.name("subArrangements")
        listOfBaseProductAdapter.toJson(writer, value_.subArrangements)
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
        mapOfStringStringAdapter.toJson(writer, value_.additions)
        // Closes the object opened above; if any delegate threw earlier, the writer is left inside
        // an unclosed object.
        writer.endObject()
    }
}
