/*
 * Converts CreditCard values to and from JSON objects for Moshi, handing each property to a
 * per-type adapter that is obtained once from the Moshi instance. Reading matches each key against
 * a fixed table of 46 names. It stores the decoded value in a local and clears that property's bit
 * in one of two Int masks. When the object closes, the masks show whether every property was seen:
 * if so, the public constructor is called; if not, the reflective defaults constructor, looked up
 * once and cached, fills in the missing ones. Writing emits all 46 names in the same order as the
 * read table.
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
 * The Moshi instance is only used while the fields initialise, so each adapter is resolved once
 * here and neither fromJson nor toJson does any adapter lookup per call.
 */
public class CreditCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditCard>() {
  /**
   * The position of each name is the index selectName returns and fromJson switches on, and it
   * also fixes the mask bit: index i below 32 is bit i of mask0, and index 32 to 45 is bit i-32 of
   * mask1. Adding or reordering a name means changing the when branches and the mask constants
   * along with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookedBalance", "availableBalance", "creditLimit",
      "number", "currency", "urgentTransferAllowed", "cardNumber", "creditCardAccountNumber",
      "validThru", "applicableInterestRate", "remainingCredit", "outstandingPayment",
      "minimumPayment", "minimumPaymentDueDate", "accountInterestRate", "accountHolderNames",
      "creditLimitUsage", "creditLimitInterestRate", "accruedInterest", "unmaskableAttributes",
      "id", "name", "displayName", "externalTransferAllowed", "crossCurrencyAllowed",
      "productKindName", "productTypeName", "bankAlias", "sourceId", "visible",
      "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId",
      "subArrangements", "financialInstitutionId", "lastSyncDate", "cardDetails",
      "interestDetails", "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2",
      "nextClosingDate", "overdueSince", "additions")

  /**
   * A single String adapter serves every String property (bookedBalance, number, id, parentId,
   * bankBranchCode2 and the rest), not only the property named in the call.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "bookedBalance")

  /**
   * Boxed Boolean type, so a JSON null can decode to null; shared by urgentTransferAllowed,
   * externalTransferAllowed, crossCurrencyAllowed and visible.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "urgentTransferAllowed")

  /**
   * Shared by every BigDecimal property, cardNumber included, through to reservedAmount and
   * remainingPeriodicTransfers.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "cardNumber")

  /**
   * Shared by validThru, minimumPaymentDueDate, accountOpeningDate, lastUpdateDate and
   * lastSyncDate.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "validThru")
  
  /**
   * Built from a parameterized Set<MaskableAttribute> type, so each element is decoded by whatever
   * adapter Moshi resolves for MaskableAttribute.
   */
  private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter<Set<MaskableAttribute>?>(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * Nested object adapter; the nested JSON is read and written wholly by the UserPreferences
   * adapter, and this class only places it under the userPreferences key.
   */
  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter<UserPreferences?>(UserPreferences::class.java, emptySet(), "userPreferences")

  private val stateItemAdapter: JsonAdapter<StateItem?> =
      moshi.adapter<StateItem?>(StateItem::class.java, emptySet(), "state")

  /**
   * Parameterized List<BaseProduct> type for subArrangements, so each list element goes through
   * the BaseProduct adapter.
   */
  private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter<List<BaseProduct>?>(Types.newParameterizedType(List::class.java, BaseProduct::class.java), emptySet(),
      "subArrangements")
  
  /**
   * Boxed Long, so financialInstitutionId can be null; it matches the java.lang.Long slot in the
   * reflective constructor signature.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  /**
   * Used only for cardDetails; like the other nested adapters, it owns the full object under that
   * key.
   */
  private val cardDetailsAdapter: JsonAdapter<CardDetails?> =
      moshi.adapter<CardDetails?>(CardDetails::class.java, emptySet(), "cardDetails")
  
  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter<InterestDetails?>(InterestDetails::class.java, emptySet(), "interestDetails")

  /**
   * Date-only values without time or offset, used for nextClosingDate and overdueSince, unlike the
   * OffsetDateTime properties.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "nextClosingDate")
  
  /**
   * A string-to-string map for additions; non-string values under that key are left to the map
   * adapter to accept or reject.
   */
  private val stringMapAdapter: JsonAdapter<Map<String, String>?> =
    moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
    emptySet(), "additions")

  /**
   * Cache of the reflective defaults constructor, filled on the first slow-path read. Being
   * volatile, a value stored by one thread is seen by others. Two racing threads may each do the
   * lookup, and the later write just replaces an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreditCard>? = null

  /**
   * Returns a fixed label, GeneratedJsonAdapter(CreditCard), that does not depend on the Moshi
   * instance or the cached constructor.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("CreditCard").append(')') }


  /**
   * Expects the reader at a JSON object. A repeated key overwrites the earlier value. A key
   * present with a JSON null still counts as set, so null replaces the constructor default for
   * that property.
   */
  override fun fromJson(reader: JsonReader): CreditCard {
    // All 32 bits start set, meaning every property is still missing; each decoded key clears one
    // bit, and a bit left at 1 marks a property the constructor must default.
    var mask0 = -1
    // Covers indices 32 to 45 in bits 0 to 13; bits 14 to 31 are never cleared and stay 1.
    var mask1 = -1
    // Throws before any local is touched if the next token is not the start of an object.
    reader.beginObject()

    // The locals hold decoded values until the object ends. An absent key leaves its local null,
    // but it is the mask, not the null, that tells the constructor whether to use a default.
    var bookedBalance: String? = null
    var availableBalance: String? = null
    var creditLimit: String? = null
    var number: String? = null
    var currency: String? = null
    var urgentTransferAllowed: Boolean? = null
    var cardNumber: BigDecimal? = null
    var creditCardAccountNumber: String? = null
    var validThru: OffsetDateTime? = null
    var applicableInterestRate: BigDecimal? = null
    var remainingCredit: BigDecimal? = null
    var outstandingPayment: BigDecimal? = null
    var minimumPayment: BigDecimal? = null
    var minimumPaymentDueDate: OffsetDateTime? = null
    var accountInterestRate: BigDecimal? = null
    var accountHolderNames: String? = null
    var creditLimitUsage: BigDecimal? = null
    var creditLimitInterestRate: BigDecimal? = null
    var accruedInterest: BigDecimal? = null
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

    // Loops until the closing brace; keys may arrive in any order, since matching is by name, not
    // position.
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for any key not in the table.
      when (reader.selectName(options)) {
        // Example: bookedBalance is index 0, so bit 0 (value 1) of mask0 is cleared; -1 and the
        // inverse of 1 gives -2.
        0 -> {
          bookedBalance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          availableBalance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          creditLimit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          cardNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        8 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }

        9 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }

        10 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }

        11 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }

        12 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }

        13 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }

        14 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }

        15 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }

        16 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }

        17 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }

        18 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }

        // Index 19 clears 524288, which is 2 to the 19th, keeping the bit number equal to the
        // index within mask0.
        19 -> {
          unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }

        20 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }

        21 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }

        22 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }

        23 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }

        24 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }

        25 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 33554432.inv()
        }

        26 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 67108864.inv()
        }

        27 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }

        28 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 268435456.inv()
        }

        29 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 536870912.inv()
        }

        30 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 1073741824.inv()
        }

        // Index 31 uses the sign bit; Int.MIN_VALUE.inv() equals Int.MAX_VALUE, so the and clears
        // only bit 31.
        31 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and Int.MIN_VALUE.inv()
        }

        // From index 32 the bits move to mask1 and start again at 1, because an Int holds only 32
        // bits.
        32 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask1 = mask1 and 1.inv()
        }

        33 -> {
          state = stateItemAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }

        34 -> {
          parentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }

        35 -> {
          subArrangements = baseProductListAdapter.fromJson(reader)
          mask1 = mask1 and 8.inv()
        }

        36 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask1 = mask1 and 16.inv()
        }

        37 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 32.inv()
        }

        38 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          mask1 = mask1 and 64.inv()
        }

        39 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          mask1 = mask1 and 128.inv()
        }

        40 -> {
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 256.inv()
        }

        41 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 512.inv()
        }

        42 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 1024.inv()
        }

        43 -> {
          nextClosingDate = localDateAdapter.fromJson(reader)
          mask1 = mask1 and 2048.inv()
        }

        44 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          mask1 = mask1 and 4096.inv()
        }

        // The last index, 45, clears bit 13 (8192) of mask1, the highest bit the completeness
        // check looks at.
        45 -> {
          additions = stringMapAdapter.fromJson(reader)
          mask1 = mask1 and 8192.inv()
        }

        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // The name and its entire value, nested objects or arrays included, are consumed so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace after the loop, leaving the reader past this object for the
    // caller.
    reader.endObject()
    // 4294950912 is 2 to the 32nd minus 16384, so toInt() gives an Int with bits 14 to 31 set and
    // bits 0 to 13 clear. Together with mask0 == 0, this holds only when all 46 keys were read.
    // Example: {"id":"x"} clears only bit 20 of mask0, fails this test and takes the reflective
    // path.
    if (mask0 == 0 && mask1 == 4294950912.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly

      @Suppress("UNCHECKED_CAST")
      return CreditCard(
          bookedBalance = bookedBalance,
          availableBalance = availableBalance,
          creditLimit = creditLimit,
          number = number,
          currency = currency,
          urgentTransferAllowed = urgentTransferAllowed,
          cardNumber = cardNumber,
          creditCardAccountNumber = creditCardAccountNumber,
          validThru = validThru,
          applicableInterestRate = applicableInterestRate,
          remainingCredit = remainingCredit,
          outstandingPayment = outstandingPayment,
          minimumPayment = minimumPayment,
          minimumPaymentDueDate = minimumPaymentDueDate,
          accountInterestRate = accountInterestRate,
          accountHolderNames = accountHolderNames,
          creditLimitUsage = creditLimitUsage,
          creditLimitInterestRate = creditLimitInterestRate,
          accruedInterest = accruedInterest,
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
          additions = additions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (slow-path)

      @Suppress("DEPRECATION")
      val constructor = constructorRef ?:
          CreditCard::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, BigDecimal::class.java, String::class.java,
          OffsetDateTime::class.java, BigDecimal::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
          BigDecimal::class.java, String::class.java, BigDecimal::class.java,
          BigDecimal::class.java, BigDecimal::class.java, Set::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          OffsetDateTime::class.java, OffsetDateTime::class.java, UserPreferences::class.java,
          StateItem::class.java, String::class.java, List::class.java,
          java.lang.Long::class.java, OffsetDateTime::class.java, CardDetails::class.java,
          InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java,
          String::class.java, LocalDate::class.java, LocalDate::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Storing the constructor here lets later slow-path reads skip
              // getDeclaredConstructor. The type list must name the same 46 types in constructor
              // order, then two primitive ints and the marker class, or the lookup throws
              // NoSuchMethodException.
              constructorRef = it
          }
      // Arguments follow property order, then mask0 and mask1, whose set bits tell the synthetic
      // constructor which parameters to replace with their Kotlin defaults, then null for the
      // marker slot.
      return constructor.newInstance(
        bookedBalance,
        availableBalance,
        creditLimit,
        number,
        currency,
        urgentTransferAllowed,
        cardNumber,
        creditCardAccountNumber,
        validThru,
        applicableInterestRate,
        remainingCredit,
        outstandingPayment,
        minimumPayment,
        minimumPaymentDueDate,
        accountInterestRate,
        accountHolderNames,
        creditLimitUsage,
        creditLimitInterestRate,
        accruedInterest,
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
        null,
      )
    }
  }

  /**
   * A null value is rejected outright rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CreditCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written as its name followed by its adapter's output, in the same order as
    // the options table. Whether null-valued entries appear is decided by the writer's
    // serializeNulls setting, not here.
    writer.beginObject()
    writer.name("bookedBalance")
    stringAdapter.toJson(writer, value.bookedBalance)
    writer.name("availableBalance")
    stringAdapter.toJson(writer, value.availableBalance)
    writer.name("creditLimit")
    stringAdapter.toJson(writer, value.creditLimit)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value.urgentTransferAllowed)
    writer.name("cardNumber")
    bigDecimalAdapter.toJson(writer, value.cardNumber)
    writer.name("creditCardAccountNumber")
    stringAdapter.toJson(writer, value.creditCardAccountNumber)
    writer.name("validThru")
    offsetDateTimeAdapter.toJson(writer, value.validThru)
    writer.name("applicableInterestRate")
    bigDecimalAdapter.toJson(writer, value.applicableInterestRate)
    writer.name("remainingCredit")
    bigDecimalAdapter.toJson(writer, value.remainingCredit)
    writer.name("outstandingPayment")
    bigDecimalAdapter.toJson(writer, value.outstandingPayment)
    writer.name("minimumPayment")
    bigDecimalAdapter.toJson(writer, value.minimumPayment)
    writer.name("minimumPaymentDueDate")
    offsetDateTimeAdapter.toJson(writer, value.minimumPaymentDueDate)
    writer.name("accountInterestRate")
    bigDecimalAdapter.toJson(writer, value.accountInterestRate)
    writer.name("accountHolderNames")
    stringAdapter.toJson(writer, value.accountHolderNames)
    writer.name("creditLimitUsage")
    bigDecimalAdapter.toJson(writer, value.creditLimitUsage)
    writer.name("creditLimitInterestRate")
    bigDecimalAdapter.toJson(writer, value.creditLimitInterestRate)
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value.accruedInterest)
    writer.name("unmaskableAttributes")
    maskableAttributeSetAdapter.toJson(writer, value.unmaskableAttributes)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value.externalTransferAllowed)
    writer.name("crossCurrencyAllowed")
    booleanAdapter.toJson(writer, value.crossCurrencyAllowed)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value.productTypeName)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value.bankAlias)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value.sourceId)
    writer.name("visible")
    booleanAdapter.toJson(writer, value.visible)
    writer.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(writer, value.accountOpeningDate)
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value.userPreferences)
    writer.name("state")
    stateItemAdapter.toJson(writer, value.state)
    writer.name("parentId")
    stringAdapter.toJson(writer, value.parentId)
    writer.name("subArrangements")
    baseProductListAdapter.toJson(writer, value.subArrangements)
    writer.name("financialInstitutionId")
    longAdapter.toJson(writer, value.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value.lastSyncDate)
    writer.name("cardDetails")
    cardDetailsAdapter.toJson(writer, value.cardDetails)
    writer.name("interestDetails")
    interestDetailsAdapter.toJson(writer, value.interestDetails)
    writer.name("reservedAmount")
    bigDecimalAdapter.toJson(writer, value.reservedAmount)
    writer.name("remainingPeriodicTransfers")
    bigDecimalAdapter.toJson(writer, value.remainingPeriodicTransfers)
    writer.name("bankBranchCode2")
    stringAdapter.toJson(writer, value.bankBranchCode2)
    writer.name("nextClosingDate")
    localDateAdapter.toJson(writer, value.nextClosingDate)
    writer.name("overdueSince")
    localDateAdapter.toJson(writer, value.overdueSince)
    writer.name("additions")
    stringMapAdapter.toJson(writer, value.additions)
    // The names match options exactly, so reading this output back sets every mask bit only if
    // null entries were written; entries the writer dropped fall back to constructor defaults
    // instead.
    writer.endObject()
  }
}
