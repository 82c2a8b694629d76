/*
 * Converts ProductSummaryItem objects to and from JSON objects with Moshi, across 77 named
 * properties. The constructor gets one delegate adapter per value type from the supplied Moshi
 * instance, and fromJson and toJson send each property through the matching delegate. fromJson
 * accepts properties in any order, skips unknown names, and records which properties appeared in
 * three Int bitmasks. If every property except id and legalEntityIds appeared, it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-argument constructor, found
 * by reflection and cached in constructorRef. Both paths require id and legalEntityIds, and toJson
 * writes every property in one fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.galdalor.android.client.gen2.arrangementclient2.model.TimeUnit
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
 * All delegate adapters are resolved once, when this adapter is constructed, so a Moshi instance
 * that cannot supply one of them fails here and not on first parse. The only mutable state is the
 * cached reflective constructor.
 */
public class ProductSummaryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSummaryItem>() {
  /**
   * The position of each name in this list is the value selectName returns and the key of the
   * matching when branch in fromJson. The same position chooses the mask bit: index 45, town, is
   * mask1 bit 13 because 45 = 32 + 13. Inserting, removing or reordering a name without
   * renumbering the branches and the final mask check assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName",
      "debitCards", "unmaskableAttributes", "externalArrangementId", "externalLegalEntityId",
      "externalProductId", "bookedBalance", "availableBalance", "creditLimit", "accruedInterest",
      "principalAmount", "currentInvestmentValue", "productId", "productNumber", "visible",
      "accountOpeningDate", "accountInterestRate", "valueDateBalance", "creditLimitUsage",
      "creditLimitInterestRate", "creditLimitExpiryDate", "startDate", "termUnit", "termNumber",
      "interestPaymentFrequencyUnit", "interestPaymentFrequencyNumber", "maturityDate",
      "maturityAmount", "autoRenewalIndicator", "interestSettlementAccount",
      "outstandingPrincipalAmount", "monthlyInstalmentAmount", "amountInArrear",
      "minimumRequiredBalance", "creditCardAccountNumber", "validThru", "applicableInterestRate",
      "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
      "totalInvestmentValue", "accountHolderAddressLine1", "accountHolderAddressLine2",
      "accountHolderStreetName", "town", "postCode", "countrySubDivision", "accountHolderNames",
      "accountHolderCountry", "lastUpdateDate", "favorite", "product", "state", "parentId",
      "externalParentId", "id", "legalEntityIds", "name", "bankAlias", "IBAN", "BBAN", "currency",
      "externalTransferAllowed", "urgentTransferAllowed", "number", "productKindName",
      "productTypeName", "BIC", "bankBranchCode", "creditAccount", "debitAccount", "userPreferences",
      "financialInstitutionId", "lastSyncDate", "sourceId", "additions")

  /**
   * This one nullable String delegate serves every String? property, including those read from
   * IBAN, BBAN and BIC. The trailing name only labels the lookup and does not limit which
   * properties use the delegate.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Built from a parameterized Set type so that Moshi resolves an element adapter for
   * DebitCardItem. The nullable type lets an explicit JSON null reach the constructor as null.
   */
  private val debitCardsAdapter: JsonAdapter<Set<DebitCardItem>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCards")

  /**
   * Same Set construction as debitCards, with MaskableAttribute elements.
   */
  private val unmaskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  /**
   * Shared by every BigDecimal? property. Moshi's built-in adapters do not cover BigDecimal, so
   * the Moshi passed in must be able to supply one, or construction fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "bookedBalance")

  /**
   * javaObjectType selects java.lang.Boolean, so a JSON null becomes null instead of failing as a
   * primitive boolean would. Every Boolean? property shares this delegate.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visible")

  /**
   * Shared by every OffsetDateTime? property. Moshi has no built-in adapter for this type, so the
   * supplied Moshi must provide one.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

  /**
   * TimeUnit comes from a different package than this model. The delegate is shared by termUnit
   * and interestPaymentFrequencyUnit.
   */
  private val timeUnitAdapter: JsonAdapter<TimeUnit?> = moshi.adapter(TimeUnit::class.java,
      emptySet(), "termUnit")

  /**
   * Nested object delegate, used only for the product property.
   */
  private val productItemAdapter: JsonAdapter<ProductItem?> = moshi.adapter(ProductItem::class.java,
      emptySet(), "product")

  /**
   * Nested object delegate, used only for the state property.
   */
  private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
      emptySet(), "state")

  /**
   * Kept apart from stringAdapter only to carry a non-null declared type. Its fromJson can still
   * yield null for a JSON null, which is why the id branch in fromJson checks the result.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Non-null declared type, like idAdapter. A JSON null for legalEntityIds is still possible, and
   * the branch that reads it checks for it.
   */
  private val legalEntityIdsAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "legalEntityIds")

  /**
   * Nested object delegate, used only for userPreferences.
   */
  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  /**
   * Boxed Long, so financialInstitutionId can be null. It is the only property using this
   * delegate.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  /**
   * Reads additions as a JSON object whose values go through a String adapter. The map itself may
   * be null.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<ProductSummaryItem>? = null

  /**
   * Gives the text "GeneratedJsonAdapter(ProductSummaryItem)". The 40 is only the builder's
   * initial capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductSummaryItem").append(')') }

  /**
   * Reads one JSON object into the locals below, tracking which properties were present. It then
   * builds the item either directly or through the reflective default-argument constructor,
   * depending on the masks.
   */
  public override fun fromJson(reader: JsonReader): ProductSummaryItem {
    // Each mask starts at -1, with all 32 bits set, and a set bit means the property did not
    // appear. The 77 properties need three Ints (32 + 32 + 13 bits). Property index i uses mask i
    // / 32, bit i % 32.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // A null local alone cannot tell an absent property from an explicit JSON null. The mask bits
    // make that distinction.
    var displayName: String? = null
    var debitCards: Set<DebitCardItem>? = null
    var unmaskableAttributes: Set<MaskableAttribute>? = null
    var externalArrangementId: String? = null
    var externalLegalEntityId: String? = null
    var externalProductId: String? = null
    var bookedBalance: BigDecimal? = null
    var availableBalance: BigDecimal? = null
    var creditLimit: BigDecimal? = null
    var accruedInterest: BigDecimal? = null
    var principalAmount: BigDecimal? = null
    var currentInvestmentValue: BigDecimal? = null
    var productId: String? = null
    var productNumber: String? = null
    var visible: Boolean? = null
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
    var lastUpdateDate: OffsetDateTime? = null
    var favorite: Boolean? = null
    var product: ProductItem? = null
    var state: StateItem? = null
    var parentId: String? = null
    var externalParentId: String? = null
    var id: String? = null
    var legalEntityIds: Set<String>? = null
    var name: String? = null
    var bankAlias: String? = null
    var iban: String? = null
    var bban: String? = null
    var currency: String? = null
    var externalTransferAllowed: Boolean? = null
    var urgentTransferAllowed: Boolean? = null
    var number: String? = null
    var productKindName: String? = null
    var productTypeName: String? = null
    var bic: String? = null
    var bankBranchCode: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var userPreferences: UserPreferences? = null
    var financialInstitutionId: Long? = null
    var lastSyncDate: OffsetDateTime? = null
    var sourceId: String? = null
    var additions: Map<String, String>? = null
    // Fails unless the next token opens an object, so a JSON null for the whole item is not
    // accepted by this adapter.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the current name in options, or -1 if the name is not
      // listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names and their whole values, including nested arrays or objects, are
          // discarded. If the reader was set to fail on unknown names, skipValue throws instead.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayName = stringAdapter.fromJson(reader)
          // Clearing the bit happens even when the value read was JSON null, so an explicit null
          // overrides the constructor default. A repeated key simply replaces the earlier value,
          // and clearing the bit again changes nothing.
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          debitCards = debitCardsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          unmaskableAttributes = unmaskableAttributesAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          externalArrangementId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          externalLegalEntityId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          externalProductId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          bookedBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          availableBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          creditLimit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          principalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          currentInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          productId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          productNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          valueDateBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          termUnit = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          termNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          interestPaymentFrequencyUnit = timeUnitAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          interestPaymentFrequencyNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          maturityDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          maturityAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          autoRenewalIndicator = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          interestSettlementAccount = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          outstandingPrincipalAmount = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          monthlyInstalmentAmount = bigDecimalAdapter.fromJson(reader)
          // 1 shl 31 is Int.MIN_VALUE, and its inverse Int.MAX_VALUE clears only the sign bit.
          // Once all 32 branches have run, mask0 is exactly 0.
          mask0 = mask0 and (1 shl 31).inv()
        }
        32 -> {
          amountInArrear = bigDecimalAdapter.fromJson(reader)
          // Index 32 starts the second mask at bit 0, so mask1 bit n stands for property 32 + n.
          mask1 = mask1 and (1).inv()
        }
        33 -> {
          minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        39 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        41 -> {
          totalInvestmentValue = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 9).inv()
        }
        42 -> {
          accountHolderAddressLine1 = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 10).inv()
        }
        43 -> {
          accountHolderAddressLine2 = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 11).inv()
        }
        44 -> {
          accountHolderStreetName = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 12).inv()
        }
        45 -> {
          town = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 13).inv()
        }
        46 -> {
          postCode = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 14).inv()
        }
        47 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 15).inv()
        }
        48 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 16).inv()
        }
        49 -> {
          accountHolderCountry = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 17).inv()
        }
        50 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 18).inv()
        }
        51 -> {
          favorite = booleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 19).inv()
        }
        52 -> {
          product = productItemAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 20).inv()
        }
        53 -> {
          state = stateItemAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 21).inv()
        }
        54 -> {
          parentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 22).inv()
        }
        55 -> {
          externalParentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 23).inv()
        }
        56 -> {
          // id clears no mask bit, so mask1 bit 24 stays set whatever the input. A JSON null here
          // fails at once through Util.unexpectedNull. An absent id is only caught after the loop.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        57 -> {
          // legalEntityIds also leaves its bit (mask1 bit 25) set, and a JSON null fails through
          // Util.unexpectedNull just as for id.
          legalEntityIds = legalEntityIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalEntityIds",
                  "legalEntityIds", reader)
        }
        58 -> {
          name = stringAdapter.fromJson(reader)
          // Index 58 maps to mask1 bit 26 (58 - 32). Bits 24 and 25 belong to id and
          // legalEntityIds and are never cleared.
          mask1 = mask1 and (1 shl 26).inv()
        }
        59 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 27).inv()
        }
        60 -> {
          iban = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 28).inv()
        }
        61 -> {
          bban = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 29).inv()
        }
        62 -> {
          currency = stringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 30).inv()
        }
        63 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 31).inv()
        }
        64 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          // Index 64 starts the third mask at bit 0, so mask2 bit n stands for property 64 + n.
          mask2 = mask2 and (1).inv()
        }
        65 -> {
          number = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 1).inv()
        }
        66 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 2).inv()
        }
        67 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 3).inv()
        }
        68 -> {
          bic = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 4).inv()
        }
        69 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 5).inv()
        }
        70 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 6).inv()
        }
        71 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 7).inv()
        }
        72 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 8).inv()
        }
        73 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 9).inv()
        }
        74 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 10).inv()
        }
        75 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask2 = mask2 and (1 shl 11).inv()
        }
        76 -> {
          additions = additionsAdapter.fromJson(reader)
          // The last index, 76, uses mask2 bit 12. Only bits 0 to 12 of mask2 are ever cleared,
          // and the upper 19 bits stay set.
          mask2 = mask2 and (1 shl 12).inv()
        }
      }
    }
    // Consumes the closing brace. Any trailing content after it is left for the caller.
    reader.endObject()
    // This is the fast path, taken only when every optional property appeared. mask0 must be 0.
    // mask1 must keep only bits 24 and 25, giving 2^24 + 2^25 = 50331648. mask2 must have bits 0
    // to 12 cleared from -1, giving -8192. For example, JSON without town leaves mask1 bit 13 set,
    // so mask1 = 50331648 + 8192 = 50339840 and the reflective path runs instead.
    if (mask0 == 0 && mask1 == 50331648 && mask2 == -8192) {
      // Direct call with no reflection. Each optional argument is exactly what was read, including
      // explicit nulls. The two required properties still throw Util.missingProperty if they were
      // absent.
      return ProductSummaryItem(
        displayName = displayName,
        debitCards = debitCards,
        unmaskableAttributes = unmaskableAttributes,
        externalArrangementId = externalArrangementId,
        externalLegalEntityId = externalLegalEntityId,
        externalProductId = externalProductId,
        bookedBalance = bookedBalance,
        availableBalance = availableBalance,
        creditLimit = creditLimit,
        accruedInterest = accruedInterest,
        principalAmount = principalAmount,
        currentInvestmentValue = currentInvestmentValue,
        productId = productId,
        productNumber = productNumber,
        visible = visible,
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
        lastUpdateDate = lastUpdateDate,
        favorite = favorite,
        product = product,
        state = state,
        parentId = parentId,
        externalParentId = externalParentId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        legalEntityIds = legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
        name = name,
        bankAlias = bankAlias,
        iban = iban,
        bban = bban,
        currency = currency,
        externalTransferAllowed = externalTransferAllowed,
        urgentTransferAllowed = urgentTransferAllowed,
        number = number,
        productKindName = productKindName,
        productTypeName = productTypeName,
        bic = bic,
        bankBranchCode = bankBranchCode,
        creditAccount = creditAccount,
        debitAccount = debitAccount,
        userPreferences = userPreferences,
        financialInstitutionId = financialInstitutionId,
        lastSyncDate = lastSyncDate,
        sourceId = sourceId,
        additions = additions
      )
    }
    // Looks up the synthetic constructor that Kotlin generates for default arguments. Its
    // parameters are the primary constructor's types in declaration order, then three Int masks,
    // then the DefaultConstructorMarker. Nullable Boolean and Long parameters compile to boxed
    // types, hence javaObjectType. The list must match the model's constructor exactly, or the
    // lookup throws NoSuchMethodException.
    val localConstructor = this.constructorRef ?: ProductSummaryItem::class.java.getDeclaredConstructor(String::class.java,
        Set::class.java, Set::class.java, String::class.java, String::class.java, String::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        OffsetDateTime::class.java, OffsetDateTime::class.java, TimeUnit::class.java,
        BigDecimal::class.java, TimeUnit::class.java, BigDecimal::class.java,
        OffsetDateTime::class.java, BigDecimal::class.java, Boolean::class.javaObjectType,
        String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, String::class.java, OffsetDateTime::class.java, BigDecimal::class.java,
        BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        OffsetDateTime::class.java, BigDecimal::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, OffsetDateTime::class.java, Boolean::class.javaObjectType,
        ProductItem::class.java, StateItem::class.java, String::class.java, String::class.java,
        String::class.java, Set::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
        UserPreferences::class.java, Long::class.javaObjectType, OffsetDateTime::class.java, String::class.java,
        Map::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
      // Stores the constructor found by the lookup, so later slow-path calls skip
      // getDeclaredConstructor.
      this@ProductSummaryItemJsonAdapter.constructorRef = this
    }
    // Passes the masks unchanged. Any property whose bit is still set gets its declared default
    // from the constructor, and the trailing null fills the marker parameter. id and
    // legalEntityIds are checked again here because they have no default to fall back on. An
    // exception thrown inside the constructor arrives wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      displayName,
      debitCards,
      unmaskableAttributes,
      externalArrangementId,
      externalLegalEntityId,
      externalProductId,
      bookedBalance,
      availableBalance,
      creditLimit,
      accruedInterest,
      principalAmount,
      currentInvestmentValue,
      productId,
      productNumber,
      visible,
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
      lastUpdateDate,
      favorite,
      product,
      state,
      parentId,
      externalParentId,
      id ?: throw Util.missingProperty("id", "id", reader),
      legalEntityIds ?: throw Util.missingProperty("legalEntityIds", "legalEntityIds", reader),
      name,
      bankAlias,
      iban,
      bban,
      currency,
      externalTransferAllowed,
      urgentTransferAllowed,
      number,
      productKindName,
      productTypeName,
      bic,
      bankBranchCode,
      creditAccount,
      debitAccount,
      userPreferences,
      financialInstitutionId,
      lastSyncDate,
      sourceId,
      additions,
      mask0,
      mask1,
      mask2,
      null
    )
  }

  /**
   * Writes one JSON object holding all 77 names, in the same order as options. fromJson does not
   * depend on that order.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSummaryItem?) {
    // This adapter cannot represent a null item itself. Callers that need null must use a
    // null-safe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when its value is null. Whether a null actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("debitCards")
    debitCardsAdapter.toJson(writer, value_.debitCards)
    writer.name("unmaskableAttributes")
    unmaskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)
    writer.name("externalArrangementId")
    stringAdapter.toJson(writer, value_.externalArrangementId)
    writer.name("externalLegalEntityId")
    stringAdapter.toJson(writer, value_.externalLegalEntityId)
    writer.name("externalProductId")
    stringAdapter.toJson(writer, value_.externalProductId)
    writer.name("bookedBalance")
    bigDecimalAdapter.toJson(writer, value_.bookedBalance)
    writer.name("availableBalance")
    bigDecimalAdapter.toJson(writer, value_.availableBalance)
    writer.name("creditLimit")
    bigDecimalAdapter.toJson(writer, value_.creditLimit)
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value_.accruedInterest)
    writer.name("principalAmount")
    bigDecimalAdapter.toJson(writer, value_.principalAmount)
    writer.name("currentInvestmentValue")
    bigDecimalAdapter.toJson(writer, value_.currentInvestmentValue)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productNumber")
    stringAdapter.toJson(writer, value_.productNumber)
    writer.name("visible")
    booleanAdapter.toJson(writer, value_.visible)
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
    writer.name("lastUpdateDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastUpdateDate)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value_.favorite)
    writer.name("product")
    productItemAdapter.toJson(writer, value_.product)
    writer.name("state")
    stateItemAdapter.toJson(writer, value_.state)
    writer.name("parentId")
    stringAdapter.toJson(writer, value_.parentId)
    writer.name("externalParentId")
    stringAdapter.toJson(writer, value_.externalParentId)
    writer.name("id")
    // id goes through its own delegate, matching the one fromJson uses to read it back.
    idAdapter.toJson(writer, value_.id)
    writer.name("legalEntityIds")
    legalEntityIdsAdapter.toJson(writer, value_.legalEntityIds)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("bankAlias")
    stringAdapter.toJson(writer, value_.bankAlias)
    // The JSON names IBAN, BBAN and BIC are uppercase while the Kotlin properties are iban, bban
    // and bic. Renaming either side alone breaks the round trip with fromJson.
    writer.name("IBAN")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value_.bban)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("externalTransferAllowed")
    booleanAdapter.toJson(writer, value_.externalTransferAllowed)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("productKindName")
    stringAdapter.toJson(writer, value_.productKindName)
    writer.name("productTypeName")
    stringAdapter.toJson(writer, value_.productTypeName)
    writer.name("BIC")
    stringAdapter.toJson(writer, value_.bic)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value_.bankBranchCode)
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("userPreferences")
    userPreferencesAdapter.toJson(writer, value_.userPreferences)
    writer.name("financialInstitutionId")
    longAdapter.toJson(writer, value_.financialInstitutionId)
    writer.name("lastSyncDate")
    offsetDateTimeAdapter.toJson(writer, value_.lastSyncDate)
    writer.name("sourceId")
    stringAdapter.toJson(writer, value_.sourceId)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    // Closes the object. A missing endObject would leave the writer in an unfinished state for the
    // caller.
    writer.endObject()
  }
}
