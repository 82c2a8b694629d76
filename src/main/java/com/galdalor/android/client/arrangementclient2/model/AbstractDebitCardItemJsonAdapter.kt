/*
 * Converts AbstractDebitCardItem to and from JSON objects with Moshi. Reading matches each key
 * against a fixed options table, decodes its value with one of two shared adapters, and clears
 * that field's bit in a mask. The mask then picks either the plain constructor or Kotlin's
 * defaults constructor, which is found by reflection once and cached. Writing always emits the
 * seven names in a fixed order through the same shared adapters.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AbstractDebitCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem>() {

    /**
     * The when branches in fromJson rely on this order for indexes 0 to 6, so reordering the names
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("number", "expiryDate", "cardId", "cardholderName", "cardType", "cardStatus", "additions")

    /**
     * This one adapter decodes and encodes all six String fields, even though only "number" is
     * passed as the name.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "number")

    private val mapAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "additions")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; threads racing on the
     * first lookup all store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem>? = null

    override fun fromJson(reader: JsonReader): com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem {
        var number: String? = null
        var expiryDate: String? = null
        var cardId: String? = null
        var cardholderName: String? = null
        var cardType: String? = null
        var cardStatus: String? = null
        var additions: Map<String, String>? = null
        // The mask starts with every bit set, and each field that is read clears its own bit, from
        // bit 0 for number up to bit 6 for additions. A field absent from the JSON keeps its bit
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // number
                    number = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // expiryDate
                    expiryDate = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // cardId
                    cardId = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // cardholderName
                    cardholderName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // cardType
                    cardType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // cardStatus
                    cardStatus = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // additions
                    additions = this.mapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning all seven keys were present.
        // For example, JSON without "additions" leaves bit 0x40 set, so the mask is -64 and the
        // defaults constructor applies the default for additions.
        return if (mask0 == 0xffffff80.toInt()) {
            com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem(number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions)
        } else {
            // The trailing Int and DefaultConstructorMarker parameters belong to Kotlin's
            // synthetic defaults constructor. The mask fills the Int, and the marker is passed as
            // null.
            val localConstructorRef = this.constructorRef ?: com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            localConstructorRef.newInstance(number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem?) {
        // A null value is rejected here rather than written; callers must wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        this.stringAdapter.toJson(writer, value.number)
        writer.name("expiryDate")
        this.stringAdapter.toJson(writer, value.expiryDate)
        writer.name("cardId")
        this.stringAdapter.toJson(writer, value.cardId)
        writer.name("cardholderName")
        this.stringAdapter.toJson(writer, value.cardholderName)
        writer.name("cardType")
        this.stringAdapter.toJson(writer, value.cardType)
        writer.name("cardStatus")
        this.stringAdapter.toJson(writer, value.cardStatus)
        writer.name("additions")
        this.mapAdapter.toJson(writer, value.additions)
        writer.endObject()
    }

    /**
     * 43 is only the initial StringBuilder capacity.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AbstractDebitCardItem").append(')')
    }
}
