/*
 * Converts TransactionItem objects to and from JSON with Moshi, matching keys against a fixed
 * options table and writing them back in that same order. Nine required properties throw if their
 * value is null or their key is absent. The other twenty-seven may be null and are tracked in two
 * bit masks, one bit per optional key not yet seen. When every optional key was present, fromJson
 * calls the ordinary constructor. Otherwise it reflectively finds the Kotlin synthetic
 * default-argument constructor once, caches it, and passes it the masks so that defaults fill the
 * unseen properties.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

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

@Suppress("unused", "UNCHECKED_CAST", "NestedLambdaShadowedImplicitParameter")
public class TransactionItemJsonAdapter : JsonAdapter<TransactionItem> {
  /**
   * Resolves each child adapter once from the given Moshi, so lookups are not repeated on every
   * read or write. The last argument of each lookup is a property name passed for Moshi's own use,
   * not a key that this adapter reads.
   */
  public constructor(moshi: Moshi) : super() {
    // The index of each name here is what selectName returns and what the when branches in
    // fromJson switch on. The optional keys, from index 9 onward, also map to mask bits: index 9
    // maps to bit 9 of mask0, and so on up to index 35, which maps to bit 3 of mask1. Inserting or
    // reordering a name therefore shifts both, and fromJson must be changed to match.
    this.options =
        JsonReader.Options.of(
            "id", "arrangementId", "description", "typeGroup", "type",
            "bookingDate", "creditDebitIndicator", "transactionAmountCurrency",
            "state", "reference", "originalDescription", "category", "categoryId",
            "location", "merchant", "valueDate", "instructedAmountCurrency", "currencyExchangeRate",
            "counterPartyName", "counterPartyAccountNumber", "counterPartyBIC", "counterPartyCity",
            "counterPartyAddress", "counterPartyCountry", "counterPartyBankName", "creditorId",
            "mandateReference", "billingStatus", "checkSerialNumber", "notes", "runningBalance",
            "additions", "checkImageAvailability", "creationTime", "disputeStatus", "batchOrderId"
        )
    // One String adapter serves the five required string keys (id, arrangementId, description,
    // typeGroup, type) in both directions; the callers enforce non-null results, not the adapter.
    this.idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    this.bookingDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(),
        "bookingDate")
    this.creditDebitIndicatorAdapter = moshi.adapter<CreditDebitIndicator>(
        CreditDebitIndicator::class.java, emptySet(), "creditDebitIndicator"
        )
    this.transactionAmountCurrencyAdapter = moshi.adapter<Currency>(Currency::class.java,
        emptySet(), "transactionAmountCurrency")
    this.stateAdapter = moshi.adapter<TransactionState>(TransactionState::class.java, emptySet(),
        "state")
    // Used for all fifteen nullable string keys; the reading code keeps whatever null this adapter
    // yields instead of throwing.
    this.referenceAdapter = moshi.adapter<String>(String::class.java, emptySet(), "reference")
    // javaObjectType asks for the boxed Integer adapter to match the nullable Int property;
    // checkSerialNumber does the same with Long.
    this.categoryIdAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "categoryId")
    this.locationAdapter = moshi.adapter<TransactionLocation>(TransactionLocation::class.java,
        emptySet(), "location")
    this.merchantAdapter = moshi.adapter<TransactionMerchant>(TransactionMerchant::class.java,
        emptySet(), "merchant")
    this.valueDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(),
        "valueDate")
    this.instructedAmountCurrencyAdapter = moshi.adapter<Currency>(Currency::class.java,
        emptySet(), "instructedAmountCurrency")
    // Shared by currencyExchangeRate and runningBalance, although its lookup name mentions only
    // the first.
    this.bigDecimalAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(),
        "currencyExchangeRate")
    this.checkSerialNumberAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(),
        "checkSerialNumber")
    // Types.newParameterizedType builds the Map<String, String> type, so Moshi returns a map
    // adapter with String keys and values rather than one for a raw Map.
    this.additionsAdapter = moshi.adapter<Map<String, String>>(Types.newParameterizedType(
        Map::class.java, String::class.java, String::class.java), emptySet(), "additions")
    this.checkImageAvailabilityAdapter = moshi.adapter<CheckImageAvailability>(
        CheckImageAvailability::class.java, emptySet(), "checkImageAvailability"
        )
    this.creationTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(),
        "creationTime")
    this.disputeStatusAdapter = moshi.adapter<DisputeStatus>(DisputeStatus::class.java, emptySet(),
        "disputeStatus")
  }

  @Volatile
  private var constructorRef: Constructor<TransactionItem>? = null

  private val options: JsonReader.Options

  private val idAdapter: JsonAdapter<String>

  private val bookingDateAdapter: JsonAdapter<LocalDate>

  private val creditDebitIndicatorAdapter: JsonAdapter<CreditDebitIndicator>

  private val transactionAmountCurrencyAdapter: JsonAdapter<Currency>

  private val stateAdapter: JsonAdapter<TransactionState>

  private val referenceAdapter: JsonAdapter<String>

  private val categoryIdAdapter: JsonAdapter<Int>

  private val locationAdapter: JsonAdapter<TransactionLocation>

  private val merchantAdapter: JsonAdapter<TransactionMerchant>

  private val valueDateAdapter: JsonAdapter<LocalDate>

  private val instructedAmountCurrencyAdapter: JsonAdapter<Currency>

  private val bigDecimalAdapter: JsonAdapter<BigDecimal>

  private val checkSerialNumberAdapter: JsonAdapter<Long>

  private val additionsAdapter: JsonAdapter<Map<String, String>>

  private val checkImageAvailabilityAdapter: JsonAdapter<CheckImageAvailability>

  private val creationTimeAdapter: JsonAdapter<OffsetDateTime>

  private val disputeStatusAdapter: JsonAdapter<DisputeStatus>

  /**
   * Reads one JSON object in a single pass, putting each value into a local variable. Required
   * values are checked for null as they are read, and for absence only after endObject. The masks
   * then choose between the plain constructor and the default-filling one. Unknown keys are
   * skipped, and a repeated key overwrites the earlier value.
   */
  @Suppress("MISSING_DEPENDENCY_CLASS_WARNING")
  public override fun fromJson(reader: JsonReader): TransactionItem {
    // Both masks start with all bits set, meaning nothing has been seen. Reading an optional key
    // clears its bit even when its value is null, so an explicit null counts as present and
    // suppresses the default. Bits 0 to 8 of mask0 belong to required keys and are never cleared,
    // and mask1 uses only bits 0 to 3.
    var mask0 = -1
    var mask1 = -1
    // Each local stays null until its key is read; for required properties, null afterwards means
    // the key was absent.
    var transactionId: String? = null
    var arrangementId: String? = null
    var counterPartyDescription: String? = null
    var typeGroup: String? = null
    var type: String? = null
    var bookingDate: LocalDate? = null
    var creditDebitIndicator: CreditDebitIndicator? = null
    var transactionAmountCurrency: Currency? = null
    var state: TransactionState? = null
    var reference: String? = null
    var originalDescription: String? = null
    var category: String? = null
    var categoryId: Int? = null
    var location: TransactionLocation? = null
    var merchant: TransactionMerchant? = null
    var valueDate: LocalDate? = null
    var instructedAmountCurrency: Currency? = null
    var currencyExchangeRate: BigDecimal? = null
    var counterPartyName: String? = null
    var counterPartyAccountNumber: String? = null
    var counterPartyBic: String? = null
    var counterPartyCity: String? = null
    var counterPartyAddress: String? = null
    var counterPartyCountry: String? = null
    var counterPartyBankName: String? = null
    var creditorId: String? = null
    var mandateReference: String? = null
    var billingStatus: String? = null
    var checkSerialNumber: Long? = null
    var notes: String? = null
    var runningBalance: BigDecimal? = null
    var additions: Map<String, String>? = null
    var checkImageAvailability: CheckImageAvailability? = null
    var creationTime: OffsetDateTime? = null
    var disputeStatus: DisputeStatus? = null
    var batchOrderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the next key with the options table and returns its index, or -1 when
      // the key is not in the table.
      when (reader.selectName(options)) {
        // Required keys reject an explicit JSON null here through unexpectedNull; they clear no
        // mask bit because they have no default.
        0 -> {
          transactionId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)

        }
        1 -> {
          arrangementId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrangementId",
              "arrangementId", reader)

        }
        2 -> {
          counterPartyDescription = idAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)

        }
        3 -> {
          typeGroup = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeGroup", "typeGroup",
              reader)

        }
        4 -> {
          type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        }
        5 -> {
          bookingDate = bookingDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookingDate",
              "bookingDate", reader)

        }
        6 -> {
          creditDebitIndicator = creditDebitIndicatorAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("creditDebitIndicator", "creditDebitIndicator", reader)

        }
        7 -> {
          transactionAmountCurrency = transactionAmountCurrencyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("transactionAmountCurrency", "transactionAmountCurrency",
              reader)

        }
        8 -> {
          state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)

        }
        // From here on, optional keys store whatever the adapter returns, null included, and then
        // clear the bit numbered by their index. For key 9, the constant 0xfffffdff has only bit 9
        // (0x200) set to zero, so the and removes just that bit.
        9 -> {
          reference = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          originalDescription = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          category = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          location = locationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          merchant = merchantAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          valueDate = valueDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          instructedAmountCurrency = instructedAmountCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          currencyExchangeRate = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          counterPartyName = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          counterPartyAccountNumber = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          counterPartyBic = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          counterPartyCity = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          counterPartyAddress = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          counterPartyCountry = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          counterPartyBankName = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          creditorId = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          mandateReference = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          billingStatus = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          checkSerialNumber = checkSerialNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          notes = referenceAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          runningBalance = bigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        // Key 31 is the last one that fits in mask0; 0x7fffffff clears its sign bit.
        31 -> {
          additions = additionsAdapter.fromJson(reader)
          mask0 = mask0 and 0x7fffffff.toInt()
        }
        // Keys 32 to 35 continue in mask1 at bit index minus 32, so checkImageAvailability clears
        // bit 0.
        32 -> {
          checkImageAvailability = checkImageAvailabilityAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          creationTime = creationTimeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          disputeStatus = disputeStatusAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          batchOrderId = referenceAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped first and then
          // its value, whatever its shape.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; a missing required key is reported only after this point.
    reader.endObject()
    // Every property with a default value was read, so no defaults have to be applied
    if (mask0 == 0x000001ff && mask1 == 0xfffffff0.toInt()) {
      // The fast path applies when all 27 optional keys cleared their bits. That leaves mask0 at
      // exactly 0x000001ff, the nine untouched required bits, and mask1 at 0xfffffff0. The regular
      // constructor runs, and the throw checks report the first absent required key in parameter
      // order. If only notes (key 29) were absent, mask0 would be 0x200001ff and control would
      // fall through to the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      return TransactionItem(
          id = transactionId ?: throw Util.missingProperty("id", "id", reader),
          arrangementId = arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId",
              reader),
          description = counterPartyDescription ?: throw
          Util.missingProperty("description", "description", reader),
          typeGroup = typeGroup ?: throw Util.missingProperty("typeGroup", "typeGroup", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          bookingDate = bookingDate ?: throw Util.missingProperty("bookingDate", "bookingDate", reader),
          creditDebitIndicator = creditDebitIndicator ?: throw
          Util.missingProperty("creditDebitIndicator", "creditDebitIndicator", reader),
          transactionAmountCurrency = transactionAmountCurrency ?: throw
          Util.missingProperty("transactionAmountCurrency", "transactionAmountCurrency", reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          reference = reference,
          originalDescription = originalDescription,
          category = category,
          categoryId = categoryId,
          location = location,
          merchant = merchant,
          valueDate = valueDate,
          instructedAmountCurrency = instructedAmountCurrency,
          currencyExchangeRate = currencyExchangeRate,
          counterPartyName = counterPartyName,
          counterPartyAccountNumber = counterPartyAccountNumber,
          counterPartyBic = counterPartyBic,
          counterPartyCity = counterPartyCity,
          counterPartyAddress = counterPartyAddress,
          counterPartyCountry = counterPartyCountry,
          counterPartyBankName = counterPartyBankName,
          creditorId = creditorId,
          mandateReference = mandateReference,
          billingStatus = billingStatus,
          checkSerialNumber = checkSerialNumber,
          notes = notes,
          runningBalance = runningBalance,
          additions = additions,
          checkImageAvailability = checkImageAvailability,
          creationTime = creationTime,
          disputeStatus = disputeStatus,
          batchOrderId = batchOrderId
      )
    }
    // Synthetic constructor that fills in defaults for the properties whose mask bits are still set
    @Suppress("DEPRECATION")
    val localConstructor = constructorRef ?: TransactionItem::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, LocalDate::class.java, CreditDebitIndicator::class.java,
        Currency::class.java, TransactionState::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, TransactionLocation::class.java,
        TransactionMerchant::class.java, LocalDate::class.java, Currency::class.java,
        BigDecimal::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, BigDecimal::class.java, Map::class.java,
        CheckImageAvailability::class.java, OffsetDateTime::class.java, DisputeStatus::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Stores the constructor so later calls skip getDeclaredConstructor. The lookup lists the 36
      // property types in parameter order, using boxed Integer and Long for the nullable numbers,
      // followed by two primitive int masks and the marker class.
      this.constructorRef = it
    }
    // Arguments follow the constructor's parameter order. An optional value whose mask bit is
    // still set is passed as null and replaced by the property's default inside the synthetic
    // constructor, while values with cleared bits are used as given. Two ints are needed because
    // 36 properties exceed the 32 bits of one. The trailing null fills the marker parameter, and a
    // missing required key still throws before the call.
    return localConstructor.newInstance(
        transactionId ?: throw Util.missingProperty("id", "id", reader),
        arrangementId ?: throw Util.missingProperty("arrangementId", "arrangementId", reader),
        counterPartyDescription ?: throw
        Util.missingProperty("description", "description", reader),
        typeGroup ?: throw Util.missingProperty("typeGroup", "typeGroup", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        bookingDate ?: throw Util.missingProperty("bookingDate", "bookingDate", reader),
        creditDebitIndicator ?: throw Util.missingProperty("creditDebitIndicator",
            "creditDebitIndicator", reader),
        transactionAmountCurrency ?: throw Util.missingProperty("transactionAmountCurrency",
            "transactionAmountCurrency", reader),
        state ?: throw Util.missingProperty("state", "state", reader),
        reference,
        originalDescription,
        category,
        categoryId,
        location,
        merchant,
        valueDate,
        instructedAmountCurrency,
        currencyExchangeRate,
        counterPartyName,
        counterPartyAccountNumber,
        counterPartyBic,
        counterPartyCity,
        counterPartyAddress,
        counterPartyCountry,
        counterPartyBankName,
        creditorId,
        mandateReference,
        billingStatus,
        checkSerialNumber,
        notes,
        runningBalance,
        additions,
        checkImageAvailability,
        creationTime,
        disputeStatus,
        batchOrderId,
            mask0,
            mask1,
        null
    )
  }

  /**
   * Writes every property of a non-null TransactionItem as one JSON object, using the same key
   * order as options. Nullable properties are passed to their adapters even when null, so whether
   * a null key appears in the output depends on those adapters and the writer's serializeNulls
   * setting.
   */
  @Suppress("MISSING_DEPENDENCY_CLASS_WARNING")
  public override fun toJson(writer: JsonWriter, value_: TransactionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("arrangementId")
    idAdapter.toJson(writer, value_.arrangementId)
    writer.name("description")
    idAdapter.toJson(writer, value_.description)
    writer.name("typeGroup")
    idAdapter.toJson(writer, value_.typeGroup)
    writer.name("type")
    idAdapter.toJson(writer, value_.type)
    writer.name("bookingDate")
    bookingDateAdapter.toJson(writer, value_.bookingDate)
    writer.name("creditDebitIndicator")
    creditDebitIndicatorAdapter.toJson(writer, value_.creditDebitIndicator)
    writer.name("transactionAmountCurrency")
    transactionAmountCurrencyAdapter.toJson(writer, value_.transactionAmountCurrency)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.name("reference")
    referenceAdapter.toJson(writer, value_.reference)
    writer.name("originalDescription")
    referenceAdapter.toJson(writer, value_.originalDescription)
    writer.name("category")
    referenceAdapter.toJson(writer, value_.category)
    writer.name("categoryId")
    categoryIdAdapter.toJson(writer, value_.categoryId)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("valueDate")
    valueDateAdapter.toJson(writer, value_.valueDate)
    writer.name("instructedAmountCurrency")
    instructedAmountCurrencyAdapter.toJson(writer, value_.instructedAmountCurrency)
    writer.name("currencyExchangeRate")
    bigDecimalAdapter.toJson(writer, value_.currencyExchangeRate)
    writer.name("counterPartyName")
    referenceAdapter.toJson(writer, value_.counterPartyName)
    writer.name("counterPartyAccountNumber")
    referenceAdapter.toJson(writer, value_.counterPartyAccountNumber)
    // The JSON key is spelled counterPartyBIC while the property is counterPartyBic, matching
    // option index 20 when reading.
    writer.name("counterPartyBIC")
    referenceAdapter.toJson(writer, value_.counterPartyBic)
    writer.name("counterPartyCity")
    referenceAdapter.toJson(writer, value_.counterPartyCity)
    writer.name("counterPartyAddress")
    referenceAdapter.toJson(writer, value_.counterPartyAddress)
    writer.name("counterPartyCountry")
    referenceAdapter.toJson(writer, value_.counterPartyCountry)
    writer.name("counterPartyBankName")
    referenceAdapter.toJson(writer, value_.counterPartyBankName)
    writer.name("creditorId")
    referenceAdapter.toJson(writer, value_.creditorId)
    writer.name("mandateReference")
    referenceAdapter.toJson(writer, value_.mandateReference)
    writer.name("billingStatus")
    referenceAdapter.toJson(writer, value_.billingStatus)
    writer.name("checkSerialNumber")
    checkSerialNumberAdapter.toJson(writer, value_.checkSerialNumber)
    writer.name("notes")
    referenceAdapter.toJson(writer, value_.notes)
    writer.name("runningBalance")
    bigDecimalAdapter.toJson(writer, value_.runningBalance)
    writer.name("additions")
    additionsAdapter.toJson(writer, value_.additions)
    writer.name("checkImageAvailability")
    checkImageAvailabilityAdapter.toJson(writer, value_.checkImageAvailability)
    writer.name("creationTime")
    creationTimeAdapter.toJson(writer, value_.creationTime)
    writer.name("disputeStatus")
    disputeStatusAdapter.toJson(writer, value_.disputeStatus)
    writer.name("batchOrderId")
    referenceAdapter.toJson(writer, value_.batchOrderId)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: "GeneratedJsonAdapter(" (21) plus
   * "TransactionItem" (15) plus the closing parenthesis (1).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TransactionItem").append(')') 
  }
}
