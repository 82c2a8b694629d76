/*
 * Converts between JSON objects and AccountLinkedArrangementItem values with Moshi, one adapter
 * per value type, all resolved from the Moshi instance when the adapter is built. fromJson reads
 * keys in any order and matches each against a fixed table of 69 names. It stores each value in a
 * local and clears one bit in one of three Int masks for each key it sees. If every key is present
 * it calls the primary constructor. Otherwise it calls a constructor found by reflection and
 * cached, passing the masks so the model fills in its defaults. toJson writes all 69 names in the
 * same fixed order.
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
import java.time.OffsetDateTime

/**
 * Each child adapter is resolved once here, so a missing adapter for any property type fails when
 * this adapter is built, not when the first document is read.
 */
public class AccountLinkedArrangementItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountLinkedArrangementItem>() {
  /**
   * The position of each name in this table is the index that selectName returns, so the when
   * branches in fromJson depend on this exact order. The order also fixes which mask bit each
   * property uses and its place in the reflective constructor. Reordering, inserting or removing a
   * name means changing the branches, the bit values, the getDeclaredConstructor list, the
   * newInstance arguments and toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linked", "legalEntityIds",
      "product", "externalArrangementId", "productId", "displayName", "debitCards",
      "unmaskableAttributes", "currency", "name", "bookedBalance", "availableBalance",
      "creditLimit", "IBAN", "BBAN", "BIC", "externalTransferAllowed", "urgentTransferAllowed",
      "accruedInterest", "number", "principalAmount", "currentInvestmentValue", "productNumber",
      "bankBranchCode", "accountOpeningDate", "accountInterestRate", "valueDateBalance",
      "creditLimitUsage", "creditLimitInterestRate", "creditLimitExpiryDate", "startDate",
      "termUnit", "termNumber", "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber",
      "maturityDate", "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
      "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
      "minimumRequiredBalance", "creditCardAccountNumber", "validThru", "applicableInterestRate",
      "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
      "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2",
      "accountHolderStreetName", "town", "postCode", "countrySubDivision", "accountHolderNames",
      "accountHolderCountry", "creditAccount", "debitAccount", "lastUpdateDate", "bankAlias",
      "sourceId", "externalStateId", "externalParentId", "financialInstitutionId", "lastSyncDate",
      "additions")

  /**
   * One Boolean adapter serves linked, externalTransferAllowed, urgentTransferAllowed,
   * autoRenewalIndicator, creditAccount and debitAccount.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "linked")

  /**
   * The element type is built with Types.newParameterizedType so Moshi reads a JSON array of
   * strings into a Set rather than a raw collection.
   */
  private val legalEntityIdsAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "legalEntityIds")

  private val productAdapter: JsonAdapter<ExternalProductItem?> =
      moshi.adapter(ExternalProductItem::class.java, emptySet(), "product")

  /**
   * Shared by every nullable String property except currency. The last argument only labels the
   * adapter for Moshi's lookup and error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "externalArrangementId")

  /**
   * Parameterized as Set<DebitCardItem>, so each array element goes through whatever adapter Moshi
   * holds for DebitCardItem.
   */
  private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCards")

  /**
   * Each element of the JSON array is decoded through Moshi's adapter for MaskableAttribute.
   */
  private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java
      ), emptySet(), "unmaskableAttributes")

  /**
   * Typed as non-null String and used only for currency, which fromJson rejects when its JSON
   * value is null.
   */
  private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Shared by every BigDecimal property, from bookedBalance through totalInvestmentValue.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "bookedBalance")

  /**
   * OffsetDateTime has no built-in Moshi adapter, so the Moshi instance passed in must have one
   * registered for this lookup to succeed.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  /**
   * Used for both termUnit and interestPaymentFrequencyUnit.
   */
  private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java,
      emptySet(), "termUnit")

  /**
   * Boxed Long class, because financialInstitutionId is nullable and so cannot map to the
   * primitive type.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  /**
   * Reads a JSON object whose values are strings into a Map keyed by string.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var cachedConstructor: Constructor<AccountLinkedArrangementItem>? = null

  /**
   * Returns a fixed label naming the model type, useful when adapters show up in logs or Moshi
   * error chains.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AccountLinkedArrangementItem").append(')') }

  /**
   * Consumes exactly one JSON object and returns the item. Throws if currency is null or absent,
   * or if a child adapter rejects a value.
   */
  override fun fromJson(reader: JsonReader): AccountLinkedArrangementItem {
    // Every bit starts set, meaning "absent, use default"; reading key index i clears bit i of
    // mask0 for i < 32, bit i-32 of mask1 for i < 64, and bit i-64 of mask2 otherwise. For
    // example, financialInstitutionId at index 66 clears mask2 bit value 4.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Throws if the next token is not the start of an object, so a JSON array or scalar fails here
    // before any field is read.
    reader.beginObject()
    // A null local can mean either that the key was missing or that its JSON value was null; only
    // the mask bit tells the two apart.
    var linked: Boolean? = null
    var legalEntityIds: Set<String>? = null
    var product: ExternalProductItem? = null
    var externalArrangementId: String? = null
    var productId: String? = null
    var displayName: String? = null
    var debitCards: Set<DebitCardItem>? = null
    var unmaskableAttributes: Set<MaskableAttribute>? = null
    var currency: String? = null
    var name: String? = null
    var bookedBalance: BigDecimal? = null
    var availableBalance: BigDecimal? = null
    var creditLimit: BigDecimal? = null
    var iban: String? = null
    var bban: String? = null
    var bic: String? = null
    var externalTransferAllowed: Boolean? = null
    var urgentTransferAllowed: Boolean? = null
    var accruedInterest: BigDecimal? = null
    var number: String? = null
    var principalAmount: BigDecimal? = null
    var currentInvestmentValue: BigDecimal? = null
    var productNumber: String? = null
    var bankBranchCode: String? = null
    var accountOpeningDate: OffsetDateTime? = null
    var accountInterestRate: BigDecimal? = null
    var valueDateBalance: BigDecimal? = null
    var creditLimitUsage: BigDecimal? = null
    var creditLimitInterestRate: BigDecimal? = null
    var creditLimitExpiryDate: OffsetDateTime? = null
    var startDate: OffsetDateTime? = null
    var termUnit: TimeUnit? = null
    var termNumber: BigDecimal? = null
    var interestPaymentFrequencyUnit: TimeUnit? = null
    var interestPaymentFrequencyNumber: BigDecimal? = null
    var maturityDate: OffsetDateTime? = null
    var maturityAmount: BigDecimal? = null
    var autoRenewalIndicator: Boolean? = null
    var interestSettlementAccount: String? = null
    var outstandingPrincipalAmount: BigDecimal? = null
    var monthlyInstalmentAmount: BigDecimal? = null
    var amountInArrear: BigDecimal? = null
    var minimumRequiredBalance: BigDecimal? = null
    var creditCardAccountNumber: String? = null
    var validThru: OffsetDateTime? = null
    var applicableInterestRate: BigDecimal? = null
    var remainingCredit: BigDecimal? = null
    var outstandingPayment: BigDecimal? = null
    var minimumPayment: BigDecimal? = null
    var minimumPaymentDueDate: OffsetDateTime? = null
    var totalInvestmentValue: BigDecimal? = null
    var accountHolderAddressLine1: String? = null
    var accountHolderAddressLine2: String? = null
    var accountHolderStreetName: String? = null
    var town: String? = null
    var postCode: String? = null
    var countrySubDivision: String? = null
    var accountHolderNames: String? = null
    var accountHolderCountry: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var lastUpdateDate: OffsetDateTime? = null
    var bankAlias: String? = null
    var sourceId: String? = null
    var externalStateId: String? = null
    var externalParentId: String? = null
    var financialInstitutionId: Long? = null
    var lastSyncDate: OffsetDateTime? = null
    var additions: Map<String, String>? = null
    // A key that appears twice is read twice: the later value replaces the earlier one, and
    // clearing the same bit again changes nothing.
    while (reader.hasNext()) {
      // Returns the index of the key in options, or -1 for a name not in the table. On -1 the name
      // has not been consumed yet.
      when (reader.selectName(options)) {
        0 -> {
          linked = booleanAdapter.fromJson(reader)
          // Clears bit 0 by ANDing with the complement of 1: -1 becomes 0xFFFFFFFE, which records
          // that linked was present even if its value was null.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          legalEntityIds = legalEntityIdsAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          product = productAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          externalArrangementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          debitCards = debitCardsAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        // Currency is the one branch that clears no mask bit, so its bit value 256 in mask0 stays
        // set whether or not the key was seen.
        8 -> {
          currency = currencyAdapter.fromJson(reader)
          // An explicit JSON null for currency fails here, naming the property and the reader's
          // path. A missing key is caught later, when the item is constructed.
          if (currency == null) {
            throw Util.unexpectedNull("currency", "currency", reader)
          }
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          bookedBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          availableBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          creditLimit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          iban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          bban = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          bic = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          principalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          productNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          valueDateBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 134217728.inv()
        }
        28 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 268435456.inv()
        }
        29 -> {
          creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 536870912.inv()
        }
        30 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 1073741824.inv()
        }
        // Index 31 is the last bit of mask0. -2147483648 is 1 shl 31, and its complement
        // 0x7FFFFFFF clears only the sign bit.
        31 -> {
          termUnit = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and (-2147483648).inv()
        }
        // From index 32 on, bits go into mask1, starting again at bit value 1.
        32 -> {
          termNumber = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
          mask1 = mask1 and 2.inv()
        }
        34 -> {
          interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 4.inv()
        }
        35 -> {
          maturityDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 8.inv()
        }
        36 -> {
          maturityAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 16.inv()
        }
        37 -> {
          autoRenewalIndicator = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 32.inv()
        }
        38 -> {
          interestSettlementAccount = stringAdapter.fromJson(reader)
          mask1 = mask1 and 64.inv()
        }
        39 -> {
          outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 128.inv()
        }
        40 -> {
          monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 256.inv()
        }
        41 -> {
          amountInArrear = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 512.inv()
        }
        42 -> {
          minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 1024.inv()
        }
        43 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          mask1 = mask1 and 2048.inv()
        }
        44 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 4096.inv()
        }
        45 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 8192.inv()
        }
        46 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 16384.inv()
        }
        47 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 32768.inv()
        }
        48 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 65536.inv()
        }
        49 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 131072.inv()
        }
        50 -> {
          totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 262144.inv()
        }
        51 -> {
          accountHolderAddressLine1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 524288.inv()
        }
        52 -> {
          accountHolderAddressLine2 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 1048576.inv()
        }
        53 -> {
          accountHolderStreetName = stringAdapter.fromJson(reader)
          mask1 = mask1 and 2097152.inv()
        }
        54 -> {
          town = stringAdapter.fromJson(reader)
          mask1 = mask1 and 4194304.inv()
        }
        55 -> {
          postCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and 8388608.inv()
        }
        56 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          mask1 = mask1 and 16777216.inv()
        }
        57 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask1 = mask1 and 33554432.inv()
        }
        58 -> {
          accountHolderCountry = stringAdapter.fromJson(reader)
          mask1 = mask1 and 67108864.inv()
        }
        59 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 134217728.inv()
        }
        60 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 268435456.inv()
        }
        61 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 536870912.inv()
        }
        62 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask1 = mask1 and 1073741824.inv()
        }
        63 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask1 = mask1 and (-2147483648).inv()
        }
        // Indexes 64 to 68 use only the low five bits of mask2; its upper 27 bits are never
        // cleared.
        64 -> {
          externalStateId = stringAdapter.fromJson(reader)
          mask2 = mask2 and 1.inv()
        }
        65 -> {
          externalParentId = stringAdapter.fromJson(reader)
          mask2 = mask2 and 2.inv()
        }
        66 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask2 = mask2 and 4.inv()
        }
        67 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask2 = mask2 and 8.inv()
        }
        68 -> {
          additions = additionsAdapter.fromJson(reader)
          mask2 = mask2 and 16.inv()
        }
        -1 -> {
          // Both the name and its value must be skipped; skipping only the value would leave the
          // reader positioned on the name and break the next hasNext or selectName step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Throws if the object is not properly closed. It runs before either construction path, so the
    // currency checks below report a reader that has already left the object.
    reader.endObject()
    // Every optional property was present, so the primary constructor can be used directly
    if (mask0 == 256 && mask1 == 0 && mask2 == 0xFFFFFFE0.toInt()) {
      // This path is taken only when mask0 is 256 (only currency's bit left), mask1 is 0 (all 32
      // keys seen) and mask2 is 0xFFFFFFE0 (its five used bits cleared). Because currency's bit
      // never clears, the path can still be taken with currency absent, so the elvis throw is
      // still needed here.
      return AccountLinkedArrangementItem(
        linked = linked,
        legalEntityIds = legalEntityIds,
        product = product,
        externalArrangementId = externalArrangementId,
        productId = productId,
        displayName = displayName,
        debitCards = debitCards,
        unmaskableAttributes = unmaskableAttributes,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        name = name,
        bookedBalance = bookedBalance,
        availableBalance = availableBalance,
        creditLimit = creditLimit,
        iban = iban,
        bban = bban,
        bic = bic,
        externalTransferAllowed = externalTransferAllowed,
        urgentTransferAllowed = urgentTransferAllowed,
        accruedInterest = accruedInterest,
        number = number,
        principalAmount = principalAmount,
        currentInvestmentValue = currentInvestmentValue,
        productNumber = productNumber,
        bankBranchCode = bankBranchCode,
        accountOpeningDate = accountOpeningDate,
        accountInterestRate = accountInterestRate,
        valueDateBalance = valueDateBalance,
        creditLimitUsage = creditLimitUsage,
        creditLimitInterestRate = creditLimitInterestRate,
        creditLimitExpiryDate = creditLimitExpiryDate,
        startDate = startDate,
        termUnit = termUnit,
        termNumber = termNumber,
        interestPaymentFrequencyUnit = interestPaymentFrequencyUnit,
        interestPaymentFrequencyNumber = interestPaymentFrequencyNumber,
        maturityDate = maturityDate,
        maturityAmount = maturityAmount,
        autoRenewalIndicator = autoRenewalIndicator,
        interestSettlementAccount = interestSettlementAccount,
        outstandingPrincipalAmount = outstandingPrincipalAmount,
        monthlyInstalmentAmount = monthlyInstalmentAmount,
        amountInArrear = amountInArrear,
        minimumRequiredBalance = minimumRequiredBalance,
        creditCardAccountNumber = creditCardAccountNumber,
        validThru = validThru,
        applicableInterestRate = applicableInterestRate,
        remainingCredit = remainingCredit,
        outstandingPayment = outstandingPayment,
        minimumPayment = minimumPayment,
        minimumPaymentDueDate = minimumPaymentDueDate,
        totalInvestmentValue = totalInvestmentValue,
        accountHolderAddressLine1 = accountHolderAddressLine1,
        accountHolderAddressLine2 = accountHolderAddressLine2,
        accountHolderStreetName = accountHolderStreetName,
        town = town,
        postCode = postCode,
        countrySubDivision = countrySubDivision,
        accountHolderNames = accountHolderNames,
        accountHolderCountry = accountHolderCountry,
        creditAccount = creditAccount,
        debitAccount = debitAccount,
        lastUpdateDate = lastUpdateDate,
        bankAlias = bankAlias,
        sourceId = sourceId,
        externalStateId = externalStateId,
        externalParentId = externalParentId,
        financialInstitutionId = financialInstitutionId,
        lastSyncDate = lastSyncDate,
        additions = additions,
      )
    }
    // Some properties were absent: use the synthetic constructor that applies defaults per mask bit
    val localConstructor: Constructor<AccountLinkedArrangementItem>? = cachedConstructor
    // The list is the 69 property types in options order, then three primitive ints for the masks,
    // then Moshi's marker class for the Kotlin default-argument constructor. Boxed Boolean and
    // Long classes are required because the properties are nullable. If any type or position
    // differs from the model, getDeclaredConstructor throws NoSuchMethodException on the first
    // partial object.
    val constructor: Constructor<AccountLinkedArrangementItem> = localConstructor ?:
        AccountLinkedArrangementItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Set::class.java, ExternalProductItem::class.java, String::class.java, String::class.java,
        String::class.java, Set::class.java, Set::class.java, String::class.java, String::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, BigDecimal::class.java, String::class.java,
        BigDecimal::class.java, BigDecimal::class.java, String::class.java, String::class.java,
        OffsetDateTime::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
        OffsetDateTime::class.java, TimeUnit::class.java, BigDecimal::class.java, TimeUnit::class.java,
        BigDecimal::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
        Boolean::class.javaObjectType, String::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, String::class.java, OffsetDateTime::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        OffsetDateTime::class.java, BigDecimal::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
        OffsetDateTime::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
        // Stored after a successful lookup, so later calls skip the reflection. A failed lookup
        // stores nothing and is retried on the next call.
        this.cachedConstructor = it
      }
    // Every local is passed, including nulls for absent keys; the constructor uses a parameter's
    // default when its mask bit is still set. For example, JSON with only currency and linked
    // gives mask0 0xFFFFFFFE, so linked takes the read value and every other defaulted parameter
    // takes its default. The final null fills the marker parameter. Exceptions thrown inside the
    // constructor arrive wrapped in InvocationTargetException from reflection.
    return constructor.newInstance(
      linked,
      legalEntityIds,
      product,
      externalArrangementId,
      productId,
      displayName,
      debitCards,
      unmaskableAttributes,
      currency ?: throw Util.missingProperty("currency", "currency", reader),
      name,
      bookedBalance,
      availableBalance,
      creditLimit,
      iban,
      bban,
      bic,
      externalTransferAllowed,
      urgentTransferAllowed,
      accruedInterest,
      number,
      principalAmount,
      currentInvestmentValue,
      productNumber,
      bankBranchCode,
      accountOpeningDate,
      accountInterestRate,
      valueDateBalance,
      creditLimitUsage,
      creditLimitInterestRate,
      creditLimitExpiryDate,
      startDate,
      termUnit,
      termNumber,
      interestPaymentFrequencyUnit,
      interestPaymentFrequencyNumber,
      maturityDate,
      maturityAmount,
      autoRenewalIndicator,
      interestSettlementAccount,
      outstandingPrincipalAmount,
      monthlyInstalmentAmount,
      amountInArrear,
      minimumRequiredBalance,
      creditCardAccountNumber,
      validThru,
      applicableInterestRate,
      remainingCredit,
      outstandingPayment,
      minimumPayment,
      minimumPaymentDueDate,
      totalInvestmentValue,
      accountHolderAddressLine1,
      accountHolderAddressLine2,
      accountHolderStreetName,
      town,
      postCode,
      countrySubDivision,
      accountHolderNames,
      accountHolderCountry,
      creditAccount,
      debitAccount,
      lastUpdateDate,
      bankAlias,
      sourceId,
      externalStateId,
      externalParentId,
      financialInstitutionId,
      lastSyncDate,
      additions,
      mask0,
      mask1,
      mask2,
      null
    )
  }

  /**
   * Writes every property of the item as one JSON object; values are delegated to the same child
   * adapters that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: AccountLinkedArrangementItem?) {
    // This adapter does not write JSON null for a missing item; callers that need that behaviour
    // must wrap it with nullSafe, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in options order, so output from this method read back by fromJson selects
    // each branch in turn. Whether names with null values appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("linked")
    booleanAdapter.toJson(writer, value_.linked)
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value_.legalEntityIds)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("externalArrangementId")
    stringAdapter.toJson(writer, value_.externalArrangementId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("debitCards")
    debitCardsAdapter.toJson(writer, value_.debitCards)
    writer.name("unmaskableAttributes")
    unmaskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)
    // Uses the non-null currency adapter, matching the non-null type that fromJson requires for
    // this property.
    writer.name("currency")
    currencyAdapter.toJson(writer, value_.currency)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bookedBalance")
    bigDecimalAdapter.toJson(writer, value_.bookedBalance)
    writer.name("availableBalance")
    bigDecimalAdapter.toJson(writer, value_.availableBalance)
    writer.name("creditLimit")
    bigDecimalAdapter.toJson(writer, value_.creditLimit)
    // The JSON names are upper case while the properties are iban, bban and bic, so renaming
    // either side without the other breaks the round trip.
    writer.name("IBAN")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value_.bban)
    writer.name("BIC")
    stringAdapter.toJson(writer, value_.bic)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value_.accruedInterest)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("principalAmount")
    bigDecimalAdapter.toJson(writer, value_.principalAmount)
    writer.name("currentInvestmentValue")
    bigDecimalAdapter.toJson(writer, value_.currentInvestmentValue)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value_.productNumber)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value_.bankBranchCode)
    writer.name("accountOpeningDate")
    offsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
    writer.name("accountInterestRate")
    bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
    writer.name("valueDateBalance")
    bigDecimalAdapter.toJson(writer, value_.valueDateBalance)
    writer.name("creditLimitUsage")
    bigDecimalAdapter.toJson(writer, value_.creditLimitUsage)
    writer.name("creditLimitInterestRate")
    bigDecimalAdapter.toJson(writer, value_.creditLimitInterestRate)
    writer.name("creditLimitExpiryDate")
    offsetDateTimeAdapter.toJson(writer, value_.creditLimitExpiryDate)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("termUnit")
    timeUnitAdapter.toJson(writer, value_.termUnit)
    writer.name("termNumber")
    bigDecimalAdapter.toJson(writer, value_.termNumber)
    writer.name("interestPaymentFrequencyUnit")
    timeUnitAdapter.toJson(writer, value_.interestPaymentFrequencyUnit)
    writer.name("interestPaymentFrequencyNumber")
    bigDecimalAdapter.toJson(writer, value_.interestPaymentFrequencyNumber)
    writer.name("maturityDate")
    offsetDateTimeAdapter.toJson(writer, value_.maturityDate)
    writer.name("maturityAmount")
    bigDecimalAdapter.toJson(writer, value_.maturityAmount)
    writer.name("autoRenewalIndicator")
    booleanAdapter.toJson(writer, value_.autoRenewalIndicator)
    writer.name("interestSettlementAccount")
    stringAdapter.toJson(writer, value_.interestSettlementAccount)
    writer.name("outstandingPrincipalAmount")
    bigDecimalAdapter.toJson(writer, value_.outstandingPrincipalAmount)
    writer.name("monthlyInstalmentAmount")
    bigDecimalAdapter.toJson(writer, value_.monthlyInstalmentAmount)
    writer.name("amountInArrear")
    bigDecimalAdapter.toJson(writer, value_.amountInArrear)
    writer.name("minimumRequiredBalance")
    bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)
    writer.name("creditCardAccountNumber")
    stringAdapter.toJson(writer, value_.creditCardAccountNumber)
    writer.name("validThru")
    offsetDateTimeAdapter.toJson(writer, value_.validThru)
    writer.name("applicableInterestRate")
    bigDecimalAdapter.toJson(writer, value_.applicableInterestRate)
    writer.name("remainingCredit")
    bigDecimalAdapter.toJson(writer, value_.remainingCredit)
    writer.name("outstandingPayment")
    bigDecimalAdapter.toJson(writer, value_.outstandingPayment)
    writer.name("minimumPayment")
    bigDecimalAdapter.toJson(writer, value_.minimumPayment)
    writer.name("minimumPaymentDueDate")
    offsetDateTimeAdapter.toJson(writer, value_.minimumPaymentDueDate)
    writer.name("totalInvestmentValue")
    bigDecimalAdapter.toJson(writer, value_.totalInvestmentValue)
    writer.name("accountHolderAddressLine1")
    stringAdapter.toJson(writer, value_.accountHolderAddressLine1)
    writer.name("accountHolderAddressLine2")
    stringAdapter.toJson(writer, value_.accountHolderAddressLine2)
    writer.name("accountHolderStreetName")
    stringAdapter.toJson(writer, value_.accountHolderStreetName)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("postCode")
    stringAdapter.toJson(writer, value_.postCode)
    writer.name("countrySubDivision")
    stringAdapter.toJson(writer, value_.countrySubDivision)
    writer.name("accountHolderNames")
    stringAdapter.toJson(writer, value_.accountHolderNames)
    writer.name("accountHolderCountry")
    stringAdapter.toJson(writer, value_.accountHolderCountry)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value_.bankAlias)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("externalStateId")
    stringAdapter.toJson(writer, value_.externalStateId)
    writer.name("externalParentId")
    stringAdapter.toJson(writer, value_.externalParentId)
    writer.name("financialInstitutionId")
    // Written through the boxed Long adapter, so a null financialInstitutionId is handled like any
    // other null value rather than unboxed.
    longAdapter.toJson(writer, value_.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
    writer.name("additions")
    // additions is written as a nested JSON object of string pairs; fromJson reads it back through
    // the same adapter.
    additionsAdapter.toJson(writer, value_.additions)
    // Closes the object opened at beginObject. Leaving it out would leave the writer's nesting
    // open and make a later close or flush fail.
    writer.endObject()
  }
}
