/*
 * Converts JSON objects to AccountStatement values and back using Moshi. Reading matches each key
 * against a fixed name table and hands each value to a per-type adapter fetched from the Moshi
 * instance at construction. It also records in a bit mask which optional keys were seen. When
 * every optional key appeared, the class constructor is called directly. Otherwise the Kotlin
 * synthetic defaults constructor is found by reflection, cached in a shared field and given that
 * mask, so unseen parameters take their declared defaults. Writing emits all eight properties in a
 * fixed order.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.time.LocalDate

public class AccountStatementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountStatement>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering this
     * list would send values into the wrong branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "documents",
        "accountId",
        "accountName",
        "accountNumber",
        "description",
        "category",
        "additions",
    )

    /**
     * Looked up once when the adapter is built, so the Moshi instance must already be able to
     * supply a LocalDate adapter or construction fails.
     */
    private val dateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    private val documentsAdapter: JsonAdapter<List<AccountStatementDocument>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AccountStatementDocument::class.java),
            emptySet(),
            "documents",
        )

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("AccountStatement")
        append(')')
    }

    /**
     * One adapter instance serves all five optional text properties, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "additions",
        )

    /**
     * Caches the reflective constructor lookup made in fromJson. It is volatile so a value stored
     * by one thread is seen by others, though concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AccountStatement>? = null

    public override fun fromJson(reader: JsonReader): AccountStatement {
        reader.beginObject()

        // Starts with every bit set, and each optional key that is read clears its own bit: bit 2
        // for accountId up to bit 7 for additions, matching constructor parameter positions. Bits
        // 0 and 1 belong to date and documents and are never cleared.
        var mask0 = -1
        var date: LocalDate? = null
        var documents: List<AccountStatementDocument>? = null
        var accountId: String? = null
        var accountName: String? = null
        var accountNumber: String? = null
        var description: String? = null
        var category: String? = null
        var additions: Map<String, String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = dateAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here and reported with the reader's path,
                    // while a key that never appears is reported later as a missing property.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    documents = documentsAdapter.fromJson(reader)
                    if (documents == null) {
                        throw Util.unexpectedNull("documents", "documents", reader)
                    }
                }
                2 -> {
                    accountId = stringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the parameter's default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    accountName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    category = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()
        // 0xffffff03 is the start value with bits 2 through 7 cleared. For example, an object
        // carrying only date, documents and accountId leaves the mask at 0xfffffffb, so the else
        // branch runs.
        if (mask0 == 0xffffff03.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            // Non-null value unboxing is safe as the check is performed in each assignment
            @Suppress("UNCHECKED_CAST")
            return date?.let {
                AccountStatement(
                    date = it,
                    documents = documents ?: throw Util.missingProperty("documents", "documents", reader),
                    accountId = accountId,
                    accountName = accountName,
                    accountNumber = accountNumber,
                    description = description,
                    category = category,
                    additions = additions,
                )
            } ?: throw Util.missingProperty("date", "date", reader)
        } else {
            // Reflectively invoke the synthetic defaults constructor, and use the argument array
            // and mask to omit all optional parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountStatement> = this.constructorRef ?:
            AccountStatement::class.java.getDeclaredConstructor(
                LocalDate::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Positions whose mask bit is still set get their declared default in place of the
            // null passed here. The trailing null fills the marker slot the synthetic signature
            // requires.
            return localConstructor.newInstance(
                date ?: throw Util.missingProperty("date", "date", reader),
                documents ?: throw Util.missingProperty("documents", "documents", reader),
                accountId,
                accountName,
                accountNumber,
                description,
                category,
                additions,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: AccountStatement?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in the same order as the name table, including optional ones
        // that hold null. Whether a null pair appears in the output depends on the writer's null
        // settings.
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("documents")
        documentsAdapter.toJson(writer, value_.documents)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("accountName")
        stringAdapter.toJson(writer, value_.accountName)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("additions")
        additionsAdapter.toJson(writer, value_.additions)
        writer.endObject()
    }
}
