/*
 * Converts CreditCard objects to and from JSON objects for Moshi. fromJson walks the keys of one
 * object and maps each name to a slot through the options table. It decodes each value with a
 * per-type adapter taken from the Moshi instance and clears one bit per slot in two int masks.
 * When all 48 keys were seen, it calls the CreditCard constructor directly. Otherwise it calls
 * Kotlin's default-arguments constructor through reflection, passing the masks so absent
 * properties keep their defaults, and caches that constructor in constructorRef. toJson writes the
 * same 48 names in the same order.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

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

class CreditCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditCard>() {
  /**
   * Key table for selectName. A key's position here is also its branch number in fromJson's when
   * and the bit it clears, so inserting or reordering names means renumbering the branches and
   * masks together. For example, "currency" sits at index 4 and clears bit 4 of mask0, while
   * "userPreferences" at index 32 is the first key to use mask1. Names not listed make selectName
   * return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookedBalance",
      "availableBalance", "creditLimit", "number", "currency", "urgentTransferAllowed",
      "cardNumber", "creditCardAccountNumber", "validThru", "applicableInterestRate",
      "remainingCredit", "outstandingPayment", "minimumPayment", "minimumPaymentDueDate",
      "accountInterestRate", "accountHolderNames", "creditLimitUsage",
      "creditLimitInterestRate", "accruedInterest", "unmaskableAttributes", "id", "name",
      "displayName", "externalTransferAllowed", "crossCurrencyAllowed", "productKindName",
      "productTypeName", "bankAlias", "sourceId", "visible", "accountOpeningDate",
      "lastUpdateDate", "userPreferences", "state", "parentId", "subArrangements",
      "financialInstitutionId", "lastSyncDate", "cardDetails", "interestDetails",
      "reservedAmount", "remainingPeriodicTransfers", "bankBranchCode2", "nextClosingDate",
      "overdueSince", "credentialsExpired", "externalAccountStatus", "additions")

  /**
   * One adapter serves every String property. The trailing name is only the first property that
   * uses it, and the same holds for the other shared adapters below.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bookedBalance")

  /**
   * Boxed Boolean type, so a JSON null decodes to null instead of failing as a primitive boolean
   * would; every Boolean property goes through this adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "urgentTransferAllowed")

  /**
   * Shared by cardNumber and every amount and rate property, so these are decoded as BigDecimal
   * rather than as floating-point values.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "cardNumber")

  /**
   * Handles every OffsetDateTime property: validThru, minimumPaymentDueDate, accountOpeningDate,
   * lastUpdateDate and lastSyncDate. The Moshi instance needs an adapter registered for
   * OffsetDateTime, or this lookup fails while this adapter is being constructed.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "validThru")

  /**
   * Requested as a MutableSet of MaskableAttribute. On the JVM, Kotlin's Set and MutableSet are
   * both java.util.Set, so the result fits the read-only Set property.
   */
  private val maskableAttributeSetAdapter: JsonAdapter<Set<MaskableAttribute>?> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java,
      MaskableAttribute::class.java), emptySet(), "unmaskableAttributes")

  private val userPreferencesAdapter: JsonAdapter<UserPreferences?> =
      moshi.adapter(UserPreferences::class.java, emptySet(), "userPreferences")

  private val stateItemAdapter: JsonAdapter<StateItem?> = moshi.adapter(StateItem::class.java,
      emptySet(), "state")

  /**
   * Decodes subArrangements as a list of BaseProduct, delegating each element to whatever adapter
   * Moshi holds for BaseProduct.
   */
  private val baseProductListAdapter: JsonAdapter<List<BaseProduct>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, BaseProduct::class.java),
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
   * Used for nextClosingDate and overdueSince, which carry dates without a time or an offset.
   */
  private val localDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "nextClosingDate")

  /**
   * String keys to String values for the additions property.
   */
  private val additionsMapAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "additions")

  @Volatile
  private var constructorRef: Constructor<CreditCard>? = null

  /**
   * Returns a fixed label naming the handled type, for logs and debugging; 32 is only the initial
   * buffer capacity.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CreditCard").append(')') }

  /**
   * Reads exactly one JSON object and leaves the reader after its closing brace. Values start as
   * null, and a mask bit per property records which keys appeared, because null alone cannot tell
   * an absent key from an explicit JSON null.
   */
  override fun fromJson(reader: JsonReader): CreditCard {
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
    var credentialsExpired: Boolean? = null
    var externalAccountStatus: String? = null
    var additions: Map<String, String>? = null
    // A cleared bit marks a property read from the JSON; the others keep their constructor defaults.
    var mask0 = -1
    // Bits 0 to 15 of mask1 track option indexes 32 to 47. Its upper 16 bits are never cleared and
    // stay set.
    var mask1 = -1

    // The next token must be an object start; Moshi's reader throws otherwise, before any property
    // is read.
    reader.beginObject()

    while (reader.hasNext()) {
      // selectName compares the next key against options and returns its index, or -1 when it
      // matches none.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Each branch stores the decoded value and clears its own bit. For index 0, mask0 goes
        // from -1 (0xffffffff) to 0xfffffffe. A repeated key overwrites the earlier value and
        // clears a bit that is already cleared, so the last occurrence wins.
        0 -> {
          // An explicit JSON null is stored as null and still clears the bit, so it overrides the
          // constructor default, unlike a missing key.
          bookedBalance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availableBalance = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          creditLimit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          urgentTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cardNumber = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          creditCardAccountNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          validThru = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          applicableInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          remainingCredit = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          outstandingPayment = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          minimumPayment = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          minimumPaymentDueDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          accountInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          accountHolderNames = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          creditLimitUsage = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          creditLimitInterestRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          accruedInterest = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          unmaskableAttributes = maskableAttributeSetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          externalTransferAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          crossCurrencyAllowed = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          productKindName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          productTypeName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          bankAlias = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          sourceId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          visible = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          accountOpeningDate = offsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          lastUpdateDate = offsetDateTimeAdapter.fromJson(reader)
          // 0x7fffffff already fits in an Int, so it needs no toInt(). This clears bit 31, the
          // sign bit and the last bit mask0 holds.
          mask0 = mask0 and 0x7fffffff
        }
        // From index 32 the bits move to mask1, starting again at bit 0.
        32 -> {
          userPreferences = userPreferencesAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          state = stateItemAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          parentId = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          subArrangements = baseProductListAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          financialInstitutionId = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> {
          lastSyncDate = offsetDateTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          cardDetails = cardDetailsAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          interestDetails = interestDetailsAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          reservedAmount = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          remainingPeriodicTransfers = bigDecimalAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          bankBranchCode2 = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          nextClosingDate = localDateAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          overdueSince = localDateAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          credentialsExpired = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          externalAccountStatus = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          additions = additionsMapAdapter.fromJson(reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
      }
    }
    // Consumes the closing brace once every key has been handled.
    reader.endObject()
    // True only when every bit of mask0 and bits 0 to 15 of mask1 were cleared, meaning all 48
    // keys appeared. For example, if "additions" (index 47, mask1 bit 15) was absent, mask1 ends
    // as 0xffff8000 and the reflective path runs instead.
    if(mask0 == 0 && mask1 == 0xffff0000.toInt()) {
      // Every property was read, so no defaults are needed, and the constructor receives the
      // decoded values, nulls included.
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
        credentialsExpired = credentialsExpired,
        externalAccountStatus = externalAccountStatus,
        additions = additions
      )
    } else {
      // At least one key was missing: use the cached defaults constructor, or look it up once.
      var constructor: Constructor<CreditCard>? = constructorRef
      if(constructor == null) {
        // 51 slots: the 48 property types in options order, then the two int masks, then the
        // marker type. The order must match the declared constructor exactly, or the lookup fails.
        val parameterTypes: Array<Class<*>?> = arrayOfNulls<Class<*>?>(51)
        parameterTypes[0] = String::class.java
        parameterTypes[1] = String::class.java
        parameterTypes[2] = String::class.java
        parameterTypes[3] = String::class.java
        parameterTypes[4] = String::class.java
        // Boxed classes such as Boolean and Long match the nullable properties; a primitive class
        // here would name a different constructor.
        parameterTypes[5] = Boolean::class.javaObjectType
        parameterTypes[6] = BigDecimal::class.java
        parameterTypes[7] = String::class.java
        parameterTypes[8] = OffsetDateTime::class.java
        parameterTypes[9] = BigDecimal::class.java
        parameterTypes[10] = BigDecimal::class.java
        parameterTypes[11] = BigDecimal::class.java
        parameterTypes[12] = BigDecimal::class.java
        parameterTypes[13] = OffsetDateTime::class.java
        parameterTypes[14] = BigDecimal::class.java
        parameterTypes[15] = String::class.java
        parameterTypes[16] = BigDecimal::class.java
        parameterTypes[17] = BigDecimal::class.java
        parameterTypes[18] = BigDecimal::class.java
        // Generic parameters are erased on the JVM, so the Set, List and Map properties are
        // matched by their raw interfaces.
        parameterTypes[19] = Set::class.java
        parameterTypes[20] = String::class.java
        parameterTypes[21] = String::class.java
        parameterTypes[22] = String::class.java
        parameterTypes[23] = Boolean::class.javaObjectType
        parameterTypes[24] = Boolean::class.javaObjectType
        parameterTypes[25] = String::class.java
        parameterTypes[26] = String::class.java
        parameterTypes[27] = String::class.java
        parameterTypes[28] = String::class.java
        parameterTypes[29] = Boolean::class.javaObjectType
        parameterTypes[30] = OffsetDateTime::class.java
        parameterTypes[31] = OffsetDateTime::class.java
        parameterTypes[32] = UserPreferences::class.java
        parameterTypes[33] = StateItem::class.java
        parameterTypes[34] = String::class.java
        parameterTypes[35] = List::class.java
        parameterTypes[36] = Long::class.javaObjectType
        parameterTypes[37] = OffsetDateTime::class.java
        parameterTypes[38] = CardDetails::class.java
        parameterTypes[39] = InterestDetails::class.java
        parameterTypes[40] = BigDecimal::class.java
        parameterTypes[41] = BigDecimal::class.java
        parameterTypes[42] = String::class.java
        parameterTypes[43] = LocalDate::class.java
        parameterTypes[44] = LocalDate::class.java
        parameterTypes[45] = Boolean::class.javaObjectType
        parameterTypes[46] = String::class.java
        parameterTypes[47] = Map::class.java
        // The two masks are primitive int parameters. A set bit asks the constructor to use the
        // default for the matching property.
        parameterTypes[48] = Int::class.javaPrimitiveType
        parameterTypes[49] = Int::class.javaPrimitiveType
        // The marker type is what distinguishes Kotlin's default-arguments constructor from an
        // ordinary one with the same leading parameters.
        parameterTypes[50] = Util.DEFAULT_CONSTRUCTOR_MARKER
        // getDeclaredConstructor throws NoSuchMethodException if CreditCard's constructor
        // parameters no longer match the types listed above.
        this.constructorRef =
            CreditCard::class.java.getDeclaredConstructor(*parameterTypes)
        constructor = this.constructorRef
      }
      // Passes the decoded values, which are null for absent keys, together with the masks. The
      // constructor substitutes defaults wherever a mask bit is still set, and the marker argument
      // is null. An exception thrown inside the constructor reaches the caller wrapped in
      // InvocationTargetException.
      return constructor!!.newInstance(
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
          credentialsExpired,
          externalAccountStatus,
          additions,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Serializes a non-null CreditCard as one JSON object. A null value must be handled by wrapping
   * this adapter with nullSafe(), which writes a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: CreditCard?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written in the same order as options, through the same adapters fromJson
    // uses. Null properties still emit their name; whether they appear as null or are left out
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("bookedBalance")
    stringAdapter.toJson(writer, value_.bookedBalance)
    writer.name("availableBalance")
    stringAdapter.toJson(writer, value_.availableBalance)
    writer.name("creditLimit")
    stringAdapter.toJson(writer, value_.creditLimit)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("urgentTransferAllowed")
    booleanAdapter.toJson(writer, value_.urgentTransferAllowed)
    writer.name("cardNumber")
    bigDecimalAdapter.toJson(writer, value_.cardNumber)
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
    writer.name("accountInterestRate")
    bigDecimalAdapter.toJson(writer, value_.accountInterestRate)
    writer.name("accountHolderNames")
    stringAdapter.toJson(writer, value_.accountHolderNames)
    writer.name("creditLimitUsage")
    bigDecimalAdapter.toJson(writer, value_.creditLimitUsage)
    writer.name("creditLimitInterestRate")
    bigDecimalAdapter.toJson(writer, value_.creditLimitInterestRate)
    writer.name("accruedInterest")
    bigDecimalAdapter.toJson(writer, value_.accruedInterest)
    writer.name("unmaskableAttributes")
    maskableAttributeSetAdapter.toJson(writer, value_.unmaskableAttributes)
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
    baseProductListAdapter.toJson(writer, value_.subArrangements)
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
    additionsMapAdapter.toJson(writer, value_.additions)
    // Closes the object opened above; each name written in between is followed by exactly one
    // value.
    writer.endObject()
  }
}
