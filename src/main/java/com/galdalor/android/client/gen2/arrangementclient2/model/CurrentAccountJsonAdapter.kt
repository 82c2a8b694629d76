/*
 * Converts CurrentAccount values to and from JSON objects through Moshi. On reading, each key is
 * matched against a fixed table of 57 names and its value goes to a delegate adapter chosen by
 * type. Each optional property that is present clears one bit in one of two Int masks. The masks
 * then decide between calling the Kotlin constructor directly and calling a cached, reflectively
 * found constructor that fills in defaults for the bits still set. Writing emits the same 57 names
 * in the same order. Delegate adapters are looked up once, from the Moshi instance passed in, and
 * every call reuses them.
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
 * The Moshi argument is used only by the property initializers below to resolve delegate adapters;
 * it is not kept as a field.
 */
public class CurrentAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentAccount>() {
  /**
   * A name's position in this list is the index that selectName returns and that the when branches
   * in fromJson switch on. That index also picks the mask bit: name i controls bit i % 32 of mask0
   * for i below 32, and of mask1 otherwise. Inserting or reordering a name shifts every later
   * branch and bit, so the list, the branches, the constructor parameter order and the write order
   * must change together. Some JSON keys differ from the Kotlin names: "IBAN" feeds iban, "id"
   * feeds accountId, "name" feeds accountName and "bankBranchCode2" feeds secondaryBankBranchCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "debitCardsItems", "bookedBalance", "availableBalance", "creditLimit", "IBAN", "BBAN", "BIC",
      "currency", "urgentTransferAllowed", "bankBranchCode", "accountInterestRate",
      "valueDateBalance", "creditLimitUsage", "creditLimitInterestRate", "creditLimitExpiryDate",
      "accruedInterest", "accountHolderNames", "startDate", "minimumRequiredBalance",
      "accountHolderAddressLine1", "accountHolderAddressLine2", "accountHolderStreetName", "town",
      "postCode", "countrySubDivision", "creditAccount", "debitAccount", "accountHolderCountry",
      "unmaskableAttributes", "id", "name", "displayName", "externalTransferAllowed",
      "crossCurrencyAllowed", "productKindName", "productTypeName", "bankAlias", "sourceId",
      "visible", "accountOpeningDate", "lastUpdateDate", "userPreferences", "state", "parentId",
      "subArrangements", "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails",
      "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate",
      "overdueSince", "credentialsExpired", "externalAccountStatus", "additions")

  /**
   * Declared non-nullable because debitCardsItems is the only property without a default: fromJson
   * rejects a JSON null for it, and also rejects its absence when the object is built.
   */
  private val debitCardItemsAdapter: JsonAdapter<Set<DebitCardItem>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, DebitCardItem::class.java),
      emptySet(), "debitCardsItems")

  /**
   * This one String adapter serves every String property in both directions; the last argument
   * only names the property Moshi reports if the lookup fails, and does not limit the adapter to
   * bookedBalance.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "bookedBalance")

  /**
   * javaObjectType asks for java.lang.Boolean rather than the primitive, so the adapter can return
   * null for a JSON null; the Long adapter below does the same.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "urgentTransferAllowed")

  /**
   * BigDecimal, OffsetDateTime and LocalDate are platform types with no Moshi built-in adapter, so
   * these lookups succeed only if the Moshi instance has adapters registered for them; otherwise
   * constructing this class throws.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "accountInterestRate")

  /**
   * Shared by the five properties that hold a timestamp with an offset: creditLimitExpiryDate,
   * startDate, accountOpeningDate, lastUpdateDate and lastSyncDate.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "creditLimitExpiryDate")

  /**
   * The element type is MaskableAttribute although the JSON key is "unmaskableAttributes"; unlike
   * the debit card set, this set may be null and has a default.
   */
  private val maskableAttributesAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, MaskableAttribute::class.java),
      emptySet(), "unmaskableAttributes")

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
      emptySet(), "state")

  /**
   * Reads subArrangements as a List, so elements keep the order and repeats they have in the JSON
   * array.
   */
  private val baseProductsAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseProduct::class.java),
      emptySet(), "subArrangements")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "financialInstitutionId")

  private val cardDetailsAdapter: JsonAdapter<CardDetails?> = moshi.adapter(CardDetails::class.java,
      emptySet(), "cardDetails")

  private val interestDetailsAdapter: JsonAdapter<InterestDetails?> =
      moshi.adapter(InterestDetails::class.java, emptySet(), "interestDetails")

  /**
   * Used for nextClosingDate and overdueSince, which hold a calendar date with no time or offset,
   * unlike the properties read by offsetDateTimeAdapter.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "nextClosingDate")

  /**
   * Typed as Map<String, String>, so a nested object or array as a value under "additions" fails
   * the whole read.
   */
  private val additionsAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  /**
   * Holds the defaults-aware constructor after its first reflective lookup, so later reads skip
   * getDeclaredConstructor. Volatile makes a value stored on one thread visible to the others. Two
   * threads racing on first use both look it up and both store an equal constructor.
   */
  @Volatile
  private var constructorCache: Constructor<CurrentAccount>? = null

  /**
   * A capacity of 36 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 14 for
   * "CurrentAccount" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrentAccount").append(')')
  }

  /**
   * Builds one CurrentAccount from the next JSON object in the reader and consumes the whole
   * object, unknown keys included. If a key appears twice, the last value wins; properties whose
   * keys are absent keep the defaults declared on CurrentAccount. Throws if debitCardsItems is
   * absent or null, or if any delegate rejects its value.
   */
  public override fun fromJson(reader: JsonReader): CurrentAccount  {
    // Both masks start at -1, with every bit set, meaning "use the default" for every parameter; a
    // branch clears its parameter's bit when its key appears. mask0 covers parameters 0 to 31 and
    // mask1 covers 32 to 56, so bits 25 to 31 of mask1 stand for no parameter and are never
    // cleared.
    var mask0 = -1
    var mask1 = -1
    // A null local alone cannot tell an absent key from an explicit JSON null; the mask bits carry
    // that difference for every property but this one, where null can only mean absent because an
    // explicit null throws.
    var debitCardItems: Set<DebitCardItem>? = null
    var bookedBalance: String? = null
    var availableBalance: String? = null
    var creditLimit: String? = null
    var iban: String? = null
    var bban: String? = null
    var bic: String? = null
    var currency: String? = null
    var urgentTransferAllowed: Boolean? = null
    var bankBranchCode: String? = null
    var accountInterestRate: BigDecimal? = null
    var valueDateBalance: BigDecimal? = null
    var creditLimitUsage: BigDecimal? = null
    var creditLimitInterestRate: BigDecimal? = null
    var creditLimitExpiryDate: OffsetDateTime? = null
    var accruedInterest: BigDecimal? = null
    var accountHolderNames: String? = null
    var startDate: OffsetDateTime? = null
    var minimumRequiredBalance: BigDecimal? = null
    var accountHolderAddressLine1: String? = null
    var accountHolderAddressLine2: String? = null
    var accountHolderStreetName: String? = null
    var town: String? = null
    var postCode: String? = null
    var countrySubDivision: String? = null
    var creditAccount: Boolean? = null
    var debitAccount: Boolean? = null
    var accountHolderCountry: String? = null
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
    // Fails unless the next token opens an object, so a top-level array, primitive or JSON null
    // raises an error here instead of returning a value.
    reader.beginObject()
    while (reader.hasNext()) {
      // Compares the next key against the prepared options and returns its index, or -1 when the
      // key is not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are discarded together with their values, so extra keys do not break
          // parsing; if the reader is set to fail on unknown names, skipName throws here instead.
          reader.skipName()
          reader.skipValue()
        }
        // This is the only branch with no mask update, because the parameter has no default; an
        // explicit null throws unexpectedNull, naming the property and the reader path.
        0 -> debitCardItems = debitCardItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("debitCardsItems", "debitCardsItems", reader)
        // The bit is cleared even when the value is JSON null, so an explicit null reaches the
        // constructor as null instead of being replaced by the default. Example: mask0 goes from
        // -1 (0xFFFFFFFF) to 0xFFFFFFFD, clearing bit 1 for parameter 1.
        1 -> {
          bookedBalance = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          availableBalance = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          creditLimit = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          iban = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          bban = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          bic = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          currency = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and 128.inv()
        }
        // Boolean branches use the shared booleanAdapter, which rejects a JSON string such as
        // "true" instead of converting it.
        8 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          bankBranchCode = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          valueDateBalance = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          creditLimitExpiryDate = offsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask0 = mask0 and 32768.inv()
        }
        16 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask0 = mask0 and 65536.inv()
        }
        17 -> {
          startDate = offsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask0 = mask0 and 131072.inv()
        }
        18 -> {
          minimumRequiredBalance = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask0 = mask0 and 262144.inv()
        }
        19 -> {
          accountHolderAddressLine1 = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask0 = mask0 and 524288.inv()
        }
        20 -> {
          accountHolderAddressLine2 = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask0 = mask0 and 1048576.inv()
        }
        21 -> {
          accountHolderStreetName = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask0 = mask0 and 2097152.inv()
        }
        22 -> {
          town = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask0 = mask0 and 4194304.inv()
        }
        23 -> {
          postCode = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask0 = mask0 and 8388608.inv()
        }
        24 -> {
          countrySubDivision = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask0 = mask0 and 16777216.inv()
        }
        25 -> {
          creditAccount = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 25).inv()
          mask0 = mask0 and 33554432.inv()
        }
        26 -> {
          debitAccount = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 26).inv()
          mask0 = mask0 and 67108864.inv()
        }
        27 -> {
          accountHolderCountry = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 27).inv()
          mask0 = mask0 and 134217728.inv()
        }
        // Clears bit 28 of mask0; a JSON null for this set is accepted and stored as null, unlike
        // index 0.
        28 -> {
          unmaskableAttributes = maskableAttributesAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 28).inv()
          mask0 = mask0 and 268435456.inv()
        }
        29 -> {
          id = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 29).inv()
          mask0 = mask0 and 536870912.inv()
        }
        30 -> {
          name = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 30).inv()
          mask0 = mask0 and 1073741824.inv()
        }
        // The value 1 shl 31 does not fit a positive Int literal, so it is written as the Long
        // 2147483648 and narrowed with toInt(). That gives Int.MIN_VALUE (0x80000000), whose
        // inverse 0x7FFFFFFF clears only the sign bit.
        31 -> {
          displayName = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 31).inv()
          mask0 = mask0 and 2147483648.toInt().inv()
        }
        // From index 32 on, the bits move to mask1 and restart at 0: index i uses bit i - 32, so
        // externalTransferAllowed clears bit 0 using the value 1.
        32 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask1 = mask1 and 1.inv()
        }
        33 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask1 = mask1 and 2.inv()
        }
        34 -> {
          productKindName = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask1 = mask1 and 4.inv()
        }
        35 -> {
          productTypeName = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask1 = mask1 and 8.inv()
        }
        36 -> {
          bankAlias = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask1 = mask1 and 16.inv()
        }
        37 -> {
          sourceId = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask1 = mask1 and 32.inv()
        }
        38 -> {
          visible = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask1 = mask1 and 64.inv()
        }
        39 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask1 = mask1 and 128.inv()
        }
        40 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask1 = mask1 and 256.inv()
        }
        41 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask1 = mask1 and 512.inv()
        }
        42 -> {
          state = stateItemAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask1 = mask1 and 1024.inv()
        }
        43 -> {
          parentId = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask1 = mask1 and 2048.inv()
        }
        // Elements are parsed by whatever adapter Moshi supplies for BaseProduct; if any element
        // fails, the whole CurrentAccount read is aborted.
        44 -> {
          subArrangements = baseProductsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask1 = mask1 and 4096.inv()
        }
        // Moshi's Long adapter needs an integral JSON number here; a fractional value such as 1.5
        // is rejected.
        45 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask1 = mask1 and 8192.inv()
        }
        46 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 14).inv()
          mask1 = mask1 and 16384.inv()
        }
        47 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 15).inv()
          mask1 = mask1 and 32768.inv()
        }
        48 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 16).inv()
          mask1 = mask1 and 65536.inv()
        }
        49 -> {
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 17).inv()
          mask1 = mask1 and 131072.inv()
        }
        50 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 18).inv()
          mask1 = mask1 and 262144.inv()
        }
        51 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 19).inv()
          mask1 = mask1 and 524288.inv()
        }
        // Uses the same mask mechanics as the other branches: index 52 maps to bit 20 of mask1,
        // and 1048576 is 1 shl 20.
        52 -> {
          nextClosingDate = localDateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 20).inv()
          mask1 = mask1 and 1048576.inv()
        }
        53 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 21).inv()
          mask1 = mask1 and 2097152.inv()
        }
        54 -> {
          credentialsExpired = booleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 22).inv()
          mask1 = mask1 and 4194304.inv()
        }
        55 -> {
          externalAccountStatus = stringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 23).inv()
          mask1 = mask1 and 8388608.inv()
        }
        // The last index, 56, clears bit 24 of mask1 (16777216 is 1 shl 24), the highest bit any
        // branch touches.
        56 -> {
          additions = additionsAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 24).inv()
          mask1 = mask1 and 16777216.inv()
        }
      }
    }
    // Consumes the closing brace; every value has already been read or skipped, so this only
    // confirms that the object ends here.
    reader.endObject()
    // Fast path when every defaulted property was present. mask0 == 1 means bits 1 to 31 were all
    // cleared, while bit 0, which belongs to debitCardsItems, is never cleared and stays set.
    // mask1 == 0xFE000000 means bits 0 to 24 were cleared and only the seven unused bits 25 to 31
    // remain. Any absent optional key leaves an extra bit set and sends control to the reflective
    // call below.
    if (mask0 == (0x00000001) && mask1 == (0xfe000000.toInt())) {
      // All parameters with defaults are set, invoke the constructor directly
      return CurrentAccount(
        debitCardItems = debitCardItems ?: throw Util.missingProperty("debitCardsItems",
            "debitCardsItems", reader),
        bookedBalance = bookedBalance,
        availableBalance = availableBalance,
        creditLimit = creditLimit,
        iban = iban,
        bban = bban,
        bic = bic,
        currency = currency,
        urgentTransferAllowed = urgentTransferAllowed,
        bankBranchCode = bankBranchCode,
        accountInterestRate = accountInterestRate,
        valueDateBalance = valueDateBalance,
        creditLimitUsage = creditLimitUsage,
        creditLimitInterestRate = creditLimitInterestRate,
        creditLimitExpiryDate = creditLimitExpiryDate,
        accruedInterest = accruedInterest,
        accountHolderNames = accountHolderNames,
        startDate = startDate,
        minimumRequiredBalance = minimumRequiredBalance,
        accountHolderAddressLine1 = accountHolderAddressLine1,
        accountHolderAddressLine2 = accountHolderAddressLine2,
        accountHolderStreetName = accountHolderStreetName,
        town = town,
        postCode = postCode,
        countrySubDivision = countrySubDivision,
        creditAccount = creditAccount,
        debitAccount = debitAccount,
        accountHolderCountry = accountHolderCountry,
        unmaskableAttributes = unmaskableAttributes,
        accountId = id,
        accountName = name,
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
        secondaryBankBranchCode = bankBranchCode2,
        nextClosingDate = nextClosingDate,
        overdueSince = overdueSince,
        credentialsExpired = credentialsExpired,
        externalAccountStatus = externalAccountStatus,
        additions = additions
      )
    }

    // Slow path. Looks up, once, the CurrentAccount constructor that takes the 57 property types
    // in options order, then one Int mask per group of 32 parameters, then a marker object. That
    // constructor applies the declared default to each parameter whose mask bit is set. The types
    // listed here must match the primary constructor exactly, or getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor:Constructor<CurrentAccount> = this.constructorCache ?: CurrentAccount::class.java.getDeclaredConstructor(Set::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
        BigDecimal::class.java, OffsetDateTime::class.java, BigDecimal::class.java, String::class.java,
        OffsetDateTime::class.java, BigDecimal::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Set::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, OffsetDateTime::class.java,
        OffsetDateTime::class.java, UserPreferences::class.java, StateItem::class.java,
        String::class.java, List::class.java, Long::class.javaObjectType, OffsetDateTime::class.java,
        CardDetails::class.java, InterestDetails::class.java, BigDecimal::class.java, BigDecimal::class.java,
        String::class.java, LocalDate::class.java, LocalDate::class.java, Boolean::class.javaObjectType,
        String::class.java, Map::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stores the constructor that was found, so the lookup above runs only until one
              // read has completed it.
              this.constructorCache = it
              }
    // Arguments are evaluated before newInstance runs, so a missing debitCardsItems throws
    // missingProperty before the constructor is invoked. For parameters whose bit is still set,
    // the passed null is ignored and the default is used. Example: an object with only
    // debitCardsItems and id leaves mask0 at 0xDFFFFFFF (only bit 29 cleared) and mask1 at -1, so
    // every other property takes its default. An exception thrown inside the constructor comes
    // back wrapped in InvocationTargetException.
    return localConstructor.newInstance(
      debitCardItems ?: throw Util.missingProperty("debitCardsItems", "debitCardsItems", reader),
      bookedBalance,
      availableBalance,
      creditLimit,
      iban,
      bban,
      bic,
      currency,
      urgentTransferAllowed,
      bankBranchCode,
      accountInterestRate,
      valueDateBalance,
      creditLimitUsage,
      creditLimitInterestRate,
      creditLimitExpiryDate,
      accruedInterest,
      accountHolderNames,
      startDate,
      minimumRequiredBalance,
      accountHolderAddressLine1,
      accountHolderAddressLine2,
      accountHolderStreetName,
      town,
      postCode,
      countrySubDivision,
      creditAccount,
      debitAccount,
      accountHolderCountry,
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
      mask0,
      mask1,
      null
    )
  }

  /**
   * Writes every property of value_ as one JSON object, with keys in the same order as options. A
   * property holding its default is still written, so a read followed by a write can emit keys
   * that were absent from the input.
   */
  public override fun toJson(writer: JsonWriter, value_: CurrentAccount?): Unit {
    // A null value_ is rejected here rather than written as JSON null; wrapping this adapter with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("debitCardsItems")
    debitCardItemsAdapter.toJson(writer, value_.debitCardItems)
    // For a null property, the delegate writes a JSON null. With Moshi's null-safe built-in
    // adapters for String, Boolean and Long, the writer then drops both the null and the pending
    // name unless serializeNulls is enabled.
    writer.name("bookedBalance")
    stringAdapter.toJson(writer, value_.bookedBalance)
    writer.name("availableBalance")
    stringAdapter.toJson(writer, value_.availableBalance)
    writer.name("creditLimit")
    stringAdapter.toJson(writer, value_.creditLimit)
    // The key is written in upper case to match the "IBAN" option, so reading the output back
    // fills the same iban property.
    writer.name("IBAN")
    stringAdapter.toJson(writer, value_.iban)
    writer.name("BBAN")
    stringAdapter.toJson(writer, value_.bban)
    writer.name("BIC")
    stringAdapter.toJson(writer, value_.bic)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("bankBranchCode")
    stringAdapter.toJson(writer, value_.bankBranchCode)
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
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value_.accruedInterest)
    writer.name("accountHolderNames")
    stringAdapter.toJson(writer, value_.accountHolderNames)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value_.startDate)
    writer.name("minimumRequiredBalance")
    bigDecimalAdapter.toJson(writer, value_.minimumRequiredBalance)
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
    writer.name("creditAccount")
    booleanAdapter.toJson(writer, value_.creditAccount)
    writer.name("debitAccount")
    booleanAdapter.toJson(writer, value_.debitAccount)
    writer.name("accountHolderCountry")
    stringAdapter.toJson(writer, value_.accountHolderCountry)
    writer.name("unmaskableAttributes")
    maskableAttributesAdapter.toJson(writer, value_.unmaskableAttributes)
    // The Kotlin property accountId is written under "id", the same key that fromJson maps back
    // into accountId.
    writer.name("id")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.accountName)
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
    baseProductsAdapter.toJson(writer, value_.subArrangements)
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
    // secondaryBankBranchCode is written under "bankBranchCode2", the key that index 51 reads back
    // into the same parameter.
    writer.name("bankBranchCode2")
    stringAdapter.toJson(writer, value_.secondaryBankBranchCode)
    writer.name("nextClosingDate")
    localDateAdapter.toJson(writer, value_.nextClosingDate)
    writer.name("overdueSince")
    localDateAdapter.toJson(writer, value_.overdueSince)
    writer.name("credentialsExpired")
    booleanAdapter.toJson(writer, value_.credentialsExpired)
    writer.name("externalAccountStatus")
    stringAdapter.toJson(writer, value_.externalAccountStatus)
    // additions is written last, as a JSON object of string values, or as null when the property
    // is null.
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.endObject()
  }
}
