/*
 * Converts ApprovalTypeDto to and from a JSON object with Moshi. fromJson reads keys in any order
 * into locals, rejects JSON nulls for the three required fields, skips unknown keys and records in
 * a bit mask whether description appeared. It then calls the reflective defaults-aware constructor
 * cached in constructorRef. toJson writes all four keys in a fixed order and refuses a null
 * object.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ApprovalTypeDtoJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<ApprovalTypeDto>(){

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "rank", "description")

    /**
     * Shared by the id and name fields, both of which are non-null strings.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.java, emptySet(), "rank")

    /**
     * Typed nullable so that a JSON null description is kept, instead of triggering unexpectedNull
     * as id, name and rank do.
     */
    private val descriptionAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<ApprovalTypeDto>? = null

    override fun fromJson(reader: JsonReader): ApprovalTypeDto {
        var mask1: Int
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var rank: kotlin.Int? = null
        var description: kotlin.String? = null
        // Starts with every bit set; bit 3 is the description parameter, so an absent description
        // leaves it set and the constructor supplies the default null.
        mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                0 -> { id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader) }
                2 -> { rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader) }
                3 -> { description = descriptionAdapter.fromJson(reader)
                    // Clearing bit 3 gives 0xfffffff7 when description is the only optional key
                    // read.
                    mask1 = mask1 and 0xfffffff7.toInt()}
            }
        }
        reader.endObject()
        // The parameter list is id, name, rank, description, the int mask and the marker type; the
        // marker argument is null.
        val localConstructor: Constructor<ApprovalTypeDto> = this.constructorRef ?: ApprovalTypeDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            rank ?: throw Util.missingProperty("rank", "rank", reader),
            description, mask1, null)
    }

    override fun toJson(writer: JsonWriter, dto: ApprovalTypeDto?) {
        if (dto == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, dto.id)
        writer.name("name")
        stringAdapter.toJson(writer, dto.name)
        writer.name("rank")
        intAdapter.toJson(writer, dto.rank)
        writer.name("description")
        descriptionAdapter.toJson(writer, dto.description)
        writer.endObject()
    }

    /**
     * Capacity 37 matches "GeneratedJsonAdapter(ApprovalTypeDto)": 20 + 1 + 15 + 1 characters.
     */
    public override fun toString(): String = StringBuilder(37).run {
        append("GeneratedJsonAdapter")
        append('(')
        append("ApprovalTypeDto")
        append(')')
    }.toString()
}
