/*
 * Converts OldNewPrivileges to and from a JSON object with an additions map of strings to strings
 * and seven keys holding OldNewPrivilegesAllOfView values. Reading decodes each matched key with
 * the adapter for its type and clears that key's bit in a mask. It then passes the values and the
 * mask to the Kotlin default-arguments constructor, which is looked up reflectively on first use
 * and cached. Writing emits all eight keys in the same fixed order. The options table, the when
 * branches, the mask bits and the constructor parameters follow one order, so a new key has to be
 * added to all four.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OldNewPrivilegesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OldNewPrivileges>() {
    /**
     * additions is index 0 and bit 0, so each view key sits one position later than in the
     * OldNewPrivilegesAllOf adapter, ending with execute at index 7.
     */
    private val options = JsonReader.Options.of("additions", "view", "create", "edit", "delete",
            "approve", "cancel", "execute")

    /**
     * Requested as a parameterized Map of String to String so Moshi supplies a map adapter with
     * string keys and values.
     */
    private val nullableMapOfStringStringAdapter =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java,
                    String::class.java, String::class.java), emptySet(), "additions")

    private val nullableOldNewPrivilegesAllOfViewAdapter =
            moshi.adapter<OldNewPrivilegesAllOfView?>(OldNewPrivilegesAllOfView::class.java,
                    emptySet(), "view")

    @Volatile
    private var constructorCache: Constructor<OldNewPrivileges>? = null

    override fun fromJson(reader: JsonReader): OldNewPrivileges {
        // All bits set means every parameter defaults; each key read clears its own bit.
        var mask: Int = -1

        return reader.run {
            beginObject()
            var additions: Map<String, String>? = null
            var view: OldNewPrivilegesAllOfView? = null
            var create: OldNewPrivilegesAllOfView? = null
            var edit: OldNewPrivilegesAllOfView? = null
            var delete: OldNewPrivilegesAllOfView? = null
            var approve: OldNewPrivilegesAllOfView? = null
            var cancel: OldNewPrivilegesAllOfView? = null
            var execute: OldNewPrivilegesAllOfView? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        additions = nullableMapOfStringStringAdapter.fromJson(this)
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        view = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xfffffffd.toInt()
                    }

                    2 -> {
                        create = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xfffffffb.toInt()
                    }

                    3 -> {
                        edit = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xfffffff7.toInt()
                    }

                    4 -> {
                        delete = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xffffffef.toInt()
                    }

                    5 -> {
                        approve = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xffffffdf.toInt()
                    }

                    6 -> {
                        cancel = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        mask = mask and 0xffffffbf.toInt()
                    }

                    7 -> {
                        execute = nullableOldNewPrivilegesAllOfViewAdapter.fromJson(this)
                        // With only additions and execute present, the mask is -1 with bits 0 and
                        // 7 cleared, 0xffffff7e, so those two are taken from JSON and the other
                        // six parameters use their defaults. An explicit JSON null clears the bit
                        // too and passes null through.
                        mask = mask and 0xffffff7f.toInt()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Unrecognized keys are skipped together with their value, nested objects
                        // included.
                        skipValue()
                    }
                }
            }
            endObject()
            // MutableMap::class.java is java.util.Map, the erased type of the additions parameter;
            // the list ends with the int mask and the marker type that identify the
            // default-arguments constructor.
            val localConstructor: Constructor<OldNewPrivileges> = this@OldNewPrivilegesJsonAdapter.constructorCache
                ?: OldNewPrivileges::class.java.getDeclaredConstructor(MutableMap::class.java,
                    OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java,
                    OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java,
                    OldNewPrivilegesAllOfView::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@OldNewPrivilegesJsonAdapter.constructorCache = it
                }
            return@run localConstructor.newInstance(
                    additions,
                    view,
                    create,
                    edit,
                    delete,
                    approve,
                    cancel,
                    execute,
                    mask,
                    null
                )
        }
    }

    override fun toJson(writer: JsonWriter, value: OldNewPrivileges?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            // Every key is written even when its value is null; whether a null is emitted or
            // dropped with its name depends on the writer's serializeNulls setting.
            name("additions")
            nullableMapOfStringStringAdapter.toJson(this, value.additions)
            name("view")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.view)
            name("create")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.create)
            name("edit")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.edit)
            name("delete")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.delete)
            name("approve")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.approve)
            name("cancel")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.cancel)
            name("execute")
            nullableOldNewPrivilegesAllOfViewAdapter.toJson(this, value.execute)
            endObject()
        }
    }

    /**
     * 40 is only an initial capacity for the 38-character result.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OldNewPrivileges").append(')')
    }
}
