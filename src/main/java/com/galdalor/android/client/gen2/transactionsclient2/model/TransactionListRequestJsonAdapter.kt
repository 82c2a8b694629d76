/*
 * Converts TransactionListRequest values to and from JSON through Moshi. The constructor asks
 * Moshi once for one adapter per value type, and both directions hand each of the 31 properties to
 * the matching adapter; properties of the same type share an adapter. fromJson accepts keys in any
 * order, ignores unknown ones and records which keys appeared in a bit mask. When all 31 keys
 * appeared it calls the constructor directly; otherwise it uses a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes every property in a fixed order.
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

class TransactionListRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionListRequest>() {
  /**
   * Key order fixes the indices that selectName returns, so index 0 is amountGreaterThan and 30 is
   * locale. The when branches and mask bits in fromJson depend on this order, so inserting a key
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountGreaterThan", "amountLessThan", "bookingDateGreaterThan",
      "bookingDateLessThan", "types", "description", "reference", "typeGroups", "counterPartyName", "counterPartyAccountNumber",
      "creditDebitIndicator", "categories", "billingStatus", "state", "currency", "notes", "id", "arrangementId",
      "arrangementsIds", "fromCheckSerialNumber", "toCheckSerialNumber", "checkSerialNumbers", "query", "from", "cursor",
      "size", "orderBy", "direction", "secDirection", "exportType", "locale")

  /**
   * Adapters are chosen by value type, not by property: this one also reads and writes
   * amountLessThan, and the property name given to Moshi here does not limit which property it
   * handles.
   */
  private val amountGreaterThanAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amountGreaterThan")

  /**
   * Serves both booking date bounds. The Moshi instance must have an adapter for
   * java.time.LocalDate registered, or this lookup fails when the adapter is constructed.
   */
  private val bookingDateGreaterThanAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "bookingDateGreaterThan")

  /**
   * One List<String> adapter serves types, typeGroups, categories and arrangementsIds.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "types")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

  private val creditDebitIndicatorAdapter: JsonAdapter<CreditDebitIndicator?> =
      moshi.adapter(CreditDebitIndicator::class.java, emptySet(), "creditDebitIndicator")

  private val stateAdapter: JsonAdapter<TransactionState?> =
      moshi.adapter(TransactionState::class.java, emptySet(), "state")

  /**
   * Uses the boxed Integer type, so a JSON null yields null instead of failing. It handles notes,
   * from and size.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "notes")

  /**
   * Boxed Long for the two check serial number bounds; the list of serial numbers goes through
   * longListAdapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "fromCheckSerialNumber")

  private val longListAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "checkSerialNumbers")

  /**
   * Serves both direction and secDirection.
   */
  private val sortDirectionAdapter: JsonAdapter<SortDirection?> =
      moshi.adapter(SortDirection::class.java, emptySet(), "direction")

  /**
   * Cache for the reflective defaults constructor. It is volatile so a value stored by one thread
   * is seen by others; a race only means the lookup runs more than once.
   */
  @Volatile
  private var constructorRef: Constructor<TransactionListRequest>? = null

  /**
   * Capacity 44 is exactly the length of GeneratedJsonAdapter(TransactionListRequest): 20 + 1 + 22
   * + 1 characters.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("TransactionListRequest")
      append(')')
  }

  /**
   * Reads one JSON object into a TransactionListRequest. No key is required here, so any subset of
   * keys, including none, produces a result.
   */
  public override fun fromJson(reader: JsonReader): TransactionListRequest {
      // Each cleared bit marks a property present in the JSON; the others get their default values.
      var mask0 = -1
      // All locals start as null and only matter once their mask bit is cleared. A value left null
      // with its bit still set is replaced by the constructor default.
      var amountGreaterThan: BigDecimal? = null
      var amountLessThan: BigDecimal? = null
      var bookingDateGreaterThan: LocalDate? = null
      var bookingDateLessThan: LocalDate? = null
      var types: List<String>? = null
      var description: String? = null
      var reference: String? = null
      var typeGroups: List<String>? = null
      var counterPartyName: String? = null
      var counterPartyAccountNumber: String? = null
      var creditDebitIndicator: CreditDebitIndicator? = null
      var categories: List<String>? = null
      var billingStatus: String? = null
      var state: TransactionState? = null
      var currency: String? = null
      var notes: Int? = null
      var id: String? = null
      var arrangementId: String? = null
      var arrangementsIds: List<String>? = null
      var fromCheckSerialNumber: Long? = null
      var toCheckSerialNumber: Long? = null
      var checkSerialNumbers: List<Long>? = null
      var query: String? = null
      var from: Int? = null
      var cursor: String? = null
      var size: Int? = null
      var orderBy: String? = null
      var direction: SortDirection? = null
      var secDirection: SortDirection? = null
      var exportType: String? = null
      var locale: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName matches the next key against options and returns its index, or -1 for a key
          // not in the list.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys are consumed together with their whole value, including nested
                  // objects or arrays, so extra fields in the input are tolerated.
                  reader.skipName()
                  reader.skipValue()
              }

              // Each branch clears bit n for index n. Here 0xfffffffe has only bit 0 cleared, so
              // -1 becomes 0xfffffffe.
              0 -> {
                  amountGreaterThan = amountGreaterThanAdapter.fromJson(reader)
                  // An explicit JSON null still clears the bit, so the property ends up null
                  // rather than taking its default.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }

              1 -> {
                  amountLessThan = amountGreaterThanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }

              2 -> {
                  bookingDateGreaterThan = bookingDateGreaterThanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }

              3 -> {
                  bookingDateLessThan = bookingDateGreaterThanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }

              4 -> {
                  types = stringListAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }

              5 -> {
                  description = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }

              6 -> {
                  reference = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }

              7 -> {
                  typeGroups = stringListAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }

              8 -> {
                  counterPartyName = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }

              9 -> {
                  counterPartyAccountNumber = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }

              10 -> {
                  creditDebitIndicator = creditDebitIndicatorAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }

              11 -> {
                  categories = stringListAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }

              12 -> {
                  billingStatus = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }

              13 -> {
                  state = stateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }

              14 -> {
                  currency = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }

              15 -> {
                  notes = integerAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }

              16 -> {
                  id = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }

              17 -> {
                  arrangementId = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffdffff.toInt()
              }

              18 -> {
                  arrangementsIds = stringListAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffbffff.toInt()
              }

              19 -> {
                  // For index 19 the cleared bit is 1 shl 19 = 0x00080000, which gives the mask
                  // 0xfff7ffff.
                  fromCheckSerialNumber = longAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }

              20 -> {
                  toCheckSerialNumber = longAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }

              21 -> {
                  checkSerialNumbers = longListAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffdfffff.toInt()
              }

              22 -> {
                  query = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffbfffff.toInt()
              }

              23 -> {
                  from = integerAdapter.fromJson(reader)
                  mask0 = mask0 and 0xff7fffff.toInt()
              }

              24 -> {
                  cursor = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfeffffff.toInt()
              }

              25 -> {
                  size = integerAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfdffffff.toInt()
              }

              26 -> {
                  orderBy = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfbffffff.toInt()
              }

              27 -> {
                  direction = sortDirectionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xf7ffffff.toInt()
              }

              28 -> {
                  secDirection = sortDirectionAdapter.fromJson(reader)
                  mask0 = mask0 and 0xefffffff.toInt()
              }

              29 -> {
                  exportType = stringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xdfffffff.toInt()
              }

              30 -> {
                  locale = stringAdapter.fromJson(reader)
                  // Index 30 is the last property, so bit 30 (0x40000000) is the highest bit any
                  // branch clears, and bit 31 always stays set.
                  mask0 = mask0 and 0xbfffffff.toInt()
              }

              else -> { }
          }
      }
      reader.endObject()
      // Once all 31 keys have appeared, only the untouched bit 31 remains, which is 0x80000000. No
      // default is then needed, so the primary constructor is called without reflection.
      if (mask0 == 0x80000000.toInt()) {
          return TransactionListRequest(
              amountGreaterThan = amountGreaterThan,
              amountLessThan = amountLessThan,
              bookingDateGreaterThan = bookingDateGreaterThan,
              bookingDateLessThan = bookingDateLessThan,
              types = types,
              description = description,
              reference = reference,
              typeGroups = typeGroups,
              counterPartyName = counterPartyName,
              counterPartyAccountNumber = counterPartyAccountNumber,
              creditDebitIndicator = creditDebitIndicator,
              categories = categories,
              billingStatus = billingStatus,
              state = state,
              currency = currency,
              notes = notes,
              id = id,
              arrangementId = arrangementId,
              arrangementsIds = arrangementsIds,
              fromCheckSerialNumber = fromCheckSerialNumber,
              toCheckSerialNumber = toCheckSerialNumber,
              checkSerialNumbers = checkSerialNumbers,
              query = query,
              from = from,
              cursor = cursor,
              size = size,
              orderBy = orderBy,
              direction = direction,
              secDirection = secDirection,
              exportType = exportType,
              locale = locale
          )
      }
      // Copying the volatile field into a local reads it once, so the null check and the later use
      // see the same value.
      val constructorRef = this.constructorRef
      // The parameter list is the 31 property types in declaration order, then a primitive int for
      // the mask, then the DefaultConstructorMarker. That is the shape Kotlin gives the synthetic
      // constructor that applies default arguments; a mismatch throws NoSuchMethodException on
      // first use.
      val localConstructor: Constructor<TransactionListRequest> =
          constructorRef
          ?: TransactionListRequest::class.java.getDeclaredConstructor(BigDecimal::class.java,
          BigDecimal::class.java, LocalDate::class.java, LocalDate::class.java, List::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, CreditDebitIndicator::class.java, List::class.java, String::class.java,
          TransactionState::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java, SortDirection::class.java,
          SortDirection::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the resolved constructor so later calls skip getDeclaredConstructor.
          this.constructorRef = it
      }
      // For JSON containing only size, mask0 is -1 with bit 25 cleared, which is 0xfdffffff. The
      // synthetic constructor then computes defaults for the 30 properties whose bits are still
      // set and keeps the parsed size; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          amountGreaterThan,
          amountLessThan,
          bookingDateGreaterThan,
          bookingDateLessThan,
          types,
          description,
          reference,
          typeGroups,
          counterPartyName,
          counterPartyAccountNumber,
          creditDebitIndicator,
          categories,
          billingStatus,
          state,
          currency,
          notes,
          id,
          arrangementId,
          arrangementsIds,
          fromCheckSerialNumber,
          toCheckSerialNumber,
          checkSerialNumbers,
          query,
          from,
          cursor,
          size,
          orderBy,
          direction,
          secDirection,
          exportType,
          locale,
          mask0,
          null
      )
  }

  /**
   * Writes every property under its JSON name, in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionListRequest?) {
      // A null request is rejected instead of being written as JSON null; callers who need JSON
      // null wrap the adapter with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("amountGreaterThan")
      // Null properties are passed on to the value adapters as they are. Whether a null is
      // written, skipped or rejected depends on that adapter and on the writer's serializeNulls
      // setting.
      amountGreaterThanAdapter.toJson(writer, value_.amountGreaterThan)
      writer.name("amountLessThan")
      amountGreaterThanAdapter.toJson(writer, value_.amountLessThan)
      writer.name("bookingDateGreaterThan")
      bookingDateGreaterThanAdapter.toJson(writer, value_.bookingDateGreaterThan)
      writer.name("bookingDateLessThan")
      bookingDateGreaterThanAdapter.toJson(writer, value_.bookingDateLessThan)
      writer.name("types")
      stringListAdapter.toJson(writer, value_.types)
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("reference")
      stringAdapter.toJson(writer, value_.reference)
      writer.name("typeGroups")
      stringListAdapter.toJson(writer, value_.typeGroups)
      writer.name("counterPartyName")
      stringAdapter.toJson(writer, value_.counterPartyName)
      writer.name("counterPartyAccountNumber")
      stringAdapter.toJson(writer, value_.counterPartyAccountNumber)
      writer.name("creditDebitIndicator")
      creditDebitIndicatorAdapter.toJson(writer, value_.creditDebitIndicator)
      writer.name("categories")
      stringListAdapter.toJson(writer, value_.categories)
      writer.name("billingStatus")
      stringAdapter.toJson(writer, value_.billingStatus)
      writer.name("state")
      stateAdapter.toJson(writer, value_.state)
      writer.name("currency")
      stringAdapter.toJson(writer, value_.currency)
      writer.name("notes")
      integerAdapter.toJson(writer, value_.notes)
      writer.name("id")
      stringAdapter.toJson(writer, value_.id)
      writer.name("arrangementId")
      stringAdapter.toJson(writer, value_.arrangementId)
      writer.name("arrangementsIds")
      stringListAdapter.toJson(writer, value_.arrangementsIds)
      writer.name("fromCheckSerialNumber")
      longAdapter.toJson(writer, value_.fromCheckSerialNumber)
      writer.name("toCheckSerialNumber")
      longAdapter.toJson(writer, value_.toCheckSerialNumber)
      writer.name("checkSerialNumbers")
      longListAdapter.toJson(writer, value_.checkSerialNumbers)
      writer.name("query")
      stringAdapter.toJson(writer, value_.query)
      writer.name("from")
      integerAdapter.toJson(writer, value_.from)
      writer.name("cursor")
      stringAdapter.toJson(writer, value_.cursor)
      writer.name("size")
      integerAdapter.toJson(writer, value_.size)
      writer.name("orderBy")
      stringAdapter.toJson(writer, value_.orderBy)
      writer.name("direction")
      sortDirectionAdapter.toJson(writer, value_.direction)
      writer.name("secDirection")
      sortDirectionAdapter.toJson(writer, value_.secDirection)
      writer.name("exportType")
      stringAdapter.toJson(writer, value_.exportType)
      writer.name("locale")
      stringAdapter.toJson(writer, value_.locale)
      writer.endObject()
  }
}
