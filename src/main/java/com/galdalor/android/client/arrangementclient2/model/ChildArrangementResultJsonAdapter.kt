/*
 * Converts ChildArrangementResult to and from a JSON object through one child adapter per property
 * type, each obtained from Moshi when this adapter is built. fromJson reads keys in any order and
 * matches them to options by index. It records in a bit mask which optional keys appeared, then
 * uses the primary constructor when all seven were read and a reflective defaults constructor
 * otherwise. toJson writes all eight names in a fixed order, and the cached constructor is the
 * only state that changes after construction.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal
import java.time.OffsetDateTime

public class ChildArrangementResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChildArrangementResult>() {
    /**
     * This order fixes the indexes selectName returns: 0 is currency and 1 to 7 are the optional
     * properties, matching the mask bits cleared in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "name", "displayName",
            "bookedBalance", "accountOpeningDate", "maturityDate", "maturityAmount", "additions")

    /**
     * Requested for the same type as nullableStringAdapter; currency's null check is the explicit
     * throw in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(),
            "bookedBalance")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "accountOpeningDate")

    private val nullableMapAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "additions")

    @Volatile
    private var constructorRef: Constructor<ChildArrangementResult>? = null

    @Suppress("JoinDeclarationAndAssignment", "JoinDeclarationAndAssignment")
    public override fun fromJson(reader: JsonReader): ChildArrangementResult {
        reader.beginObject()

        // Each optional property that is read clears its bit in the mask.
        var mask0 = -1
        var currency: String? = null
        var name: String? = null
        var displayName: String? = null
        var bookedBalance: BigDecimal? = null
        var accountOpeningDate: OffsetDateTime? = null
        var maturityDate: OffsetDateTime? = null
        var maturityAmount: BigDecimal? = null
        var additions: Map<String, String>? = null

        whileLoop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails with unexpectedNull, while an absent currency key fails
                // after the loop with missingProperty.
                0 -> currency = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Bit numbers follow constructor parameter positions: name is bit 1,
                    // displayName bit 2, through additions at bit 7, and currency's bit 0 is never
                    // cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    bookedBalance = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    accountOpeningDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    maturityDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    maturityAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    additions = nullableMapAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All optional properties present: use the primary constructor directly.
        if (mask0 == 0xffffff01.toInt()) {
            // Example: an object with all eight keys clears bits 1 to 7, leaving exactly
            // 0xffffff01 and reaching this branch.
            return ChildArrangementResult(
                currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
                name = name,
                displayName = displayName,
                bookedBalance = bookedBalance,
                accountOpeningDate = accountOpeningDate,
                maturityDate = maturityDate,
                maturityAmount = maturityAmount,
                additions = additions
            )
        } else {
            // Otherwise use the synthetic defaults constructor so missing properties get their default values.
            val localConstructor: Constructor<ChildArrangementResult> = this.constructorRef
                    ?: ChildArrangementResult::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, BigDecimal::class.java, OffsetDateTime::class.java,
                    OffsetDateTime::class.java, BigDecimal::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: with only maturityDate absent, bit 5 stays set and mask0 is 0xffffff21, so
            // the defaults constructor supplies maturityDate's null default. The final null fills
            // the marker parameter. Since every default is null, an absent key and an explicit
            // JSON null give equal objects.
            return localConstructor.newInstance(
                currency ?: throw Util.missingProperty("currency", "currency", reader),
                name,
                displayName,
                bookedBalance,
                accountOpeningDate,
                maturityDate,
                maturityAmount,
                additions,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is rejected; writing a null needs this adapter wrapped with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: ChildArrangementResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values go to the child adapters as well; whether such a name then appears is
        // decided by the writer's serializeNulls setting.
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("bookedBalance")
        nullableBigDecimalAdapter.toJson(writer, value_.bookedBalance)
        writer.name("accountOpeningDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.accountOpeningDate)
        writer.name("maturityDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.maturityDate)
        writer.name("maturityAmount")
        nullableBigDecimalAdapter.toJson(writer, value_.maturityAmount)
        writer.name("additions")
        nullableMapAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the length of the text produced.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChildArrangementResult").append(')')
    }
}
