/*
 * Converts AccountUserPreferences to and from a JSON object with Moshi. fromJson reads each known
 * name through a delegate adapter, skips unknown names and records which of the four optional
 * properties appeared. When all four appear, it calls the constructor directly. Otherwise, it
 * calls the defaults-filling constructor through cached reflection. toJson writes the five names
 * in a fixed order.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class AccountUserPreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountUserPreferences>() {
    /**
     * Positions here are the branch numbers in fromJson, so this order and the when branches must
     * change together.
     */
    private val options: Options = Options.of(
        "arrangementId",
        "alias",
        "visible",
        "favorite",
        "additions",
    )

    private val arrangementIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "arrangementId")

    private val aliasAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "alias")

    /**
     * One delegate serves both visible and favorite because both are nullable Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    private val additionsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "additions")

    /**
     * It is filled on the first read that lacks an optional property, then reused. Volatile
     * publishes the reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AccountUserPreferences>? = null

    override fun fromJson(reader: JsonReader): AccountUserPreferences {
        var arrangementId: String? = null
        var alias: String? = null
        var visible: Boolean? = null
        var favorite: Boolean? = null
        var additions: Map<String, String>? = null
        // Bit 0 stays set for arrangementId. Bits 1 to 4 (2, 4, 8, 0x10) are cleared for alias,
        // visible, favorite and additions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays aligned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null throws
                    // immediately instead of waiting for the missing check.
                    arrangementId = arrangementIdAdapter.fromJson(reader)
                    if (arrangementId == null) {
                        throw unexpectedNull("arrangementId", "arrangementId", reader)
                    }
                }
                1 -> {
                    // An explicit null is kept as null and still clears the bit. Here that matches
                    // the class default, which is also null.
                    alias = aliasAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    visible = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    additions = additionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks an optional property that was read; if all were read the
        // constructor is called directly, otherwise the defaults constructor fills the rest.
        if (mask0 == 0xffffffe1.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return AccountUserPreferences(
                arrangementId = arrangementId ?: throw missingProperty("arrangementId",
                    "arrangementId", reader),
                alias = alias,
                visible = visible,
                favorite = favorite,
                additions = additions
            )
        } else {
            // The types list the five properties in constructor order, then the int mask and the
            // marker type.
            @Suppress("DEPRECATION_ERROR")
            val localConstructor: Constructor<AccountUserPreferences> =
                this.constructorRef ?: AccountUserPreferences::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Map::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // arrangementId is still required on this path. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                        arrangementId ?:
                            throw missingProperty("arrangementId", "arrangementId", reader),
                        alias,
                        visible,
                        favorite,
                        additions,
                        mask0,
                        null,
                    )
        }
    }

    /**
     * Null optional properties are passed to their adapters as null. The writer's serializeNulls
     * setting decides whether they are emitted.
     */
    override fun toJson(writer: JsonWriter, value: AccountUserPreferences?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrangementId")
        arrangementIdAdapter.toJson(writer, value.arrangementId)

        writer.name("alias")
        aliasAdapter.toJson(writer, value.alias)

        writer.name("visible")
        booleanAdapter.toJson(writer, value.visible)

        writer.name("favorite")
        booleanAdapter.toJson(writer, value.favorite)

        writer.name("additions")
        additionsAdapter.toJson(writer, value.additions)

        writer.endObject()
    }

    /**
     * 44 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(AccountUserPreferences)")
    }
}
