/*
 * Converts OldNewPrivilegesAllOf to and from a JSON object with seven keys, each holding an
 * OldNewPrivilegesAllOfView that one shared nested adapter handles. Reading fills local variables
 * and records in a bitmask which keys appeared. It then calls the Kotlin default-arguments
 * constructor, which is looked up by reflection once and cached, so absent keys take the class's
 * own defaults. Writing emits all seven keys in a fixed order.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class OldNewPrivilegesAllOfJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OldNewPrivilegesAllOf>() {
    /**
     * selectName returns the index of a matched key in this table, so index i selects when branch
     * i and clears mask bit i; the table, the branches and the bits must stay in the same order.
     */
    private val options = JsonReader.Options.of(
        "view", "create", "edit", "delete", "approve", "cancel", "execute")

    private val viewAdapter = moshi.adapter<OldNewPrivilegesAllOfView?>(
        OldNewPrivilegesAllOfView::class.java, emptySet(), "view")

    /**
     * Holds the reflective constructor after the first read; volatile so other threads see it once
     * set, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<OldNewPrivilegesAllOf>? = null

    override fun fromJson(reader: JsonReader): OldNewPrivilegesAllOf {
        // Starts with every bit set, meaning every constructor parameter takes its default; each
        // key found clears its own bit so the parsed value is used instead.
        var mask: Int = -1

        return reader.run {
            beginObject()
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
                        view = viewAdapter.fromJson(this)
                        // For JSON holding only view and delete, the mask ends as -1 with bits 0
                        // and 3 cleared, 0xfffffff6, so those two come from JSON and the rest
                        // default. A key given as JSON null still clears its bit and passes null;
                        // a repeated key overwrites the earlier value.
                        mask = mask and 0xfffffffe.toInt()
                    }

                    1 -> {
                        create = viewAdapter.fromJson(this)
                        mask = mask and 0xfffffffd.toInt()
                    }

                    2 -> {
                        edit = viewAdapter.fromJson(this)
                        mask = mask and 0xfffffffb.toInt()
                    }

                    3 -> {
                        delete = viewAdapter.fromJson(this)
                        mask = mask and 0xfffffff7.toInt()
                    }

                    4 -> {
                        approve = viewAdapter.fromJson(this)
                        mask = mask and 0xffffffef.toInt()
                    }

                    5 -> {
                        cancel = viewAdapter.fromJson(this)
                        mask = mask and 0xffffffdf.toInt()
                    }

                    6 -> {
                        execute = viewAdapter.fromJson(this)
                        mask = mask and 0xffffffbf.toInt()
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Keys not in the table are dropped together with their whole value, so
                        // extra fields do not fail the read.
                        skipValue()
                    }
                }
            }
            endObject()
            // Seven view types, then the int mask and Moshi's marker class, matching the synthetic
            // constructor Kotlin generates for default arguments.
            val localConstructor: Constructor<OldNewPrivilegesAllOf> = this@OldNewPrivilegesAllOfJsonAdapter.constructorCache
                ?: OldNewPrivilegesAllOf::class.java.getDeclaredConstructor(OldNewPrivilegesAllOfView::class.java,
                    OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java,
                    OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java,
                    OldNewPrivilegesAllOfView::class.java, OldNewPrivilegesAllOfView::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@OldNewPrivilegesAllOfJsonAdapter.constructorCache = it
                }
            return@run localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value: OldNewPrivilegesAllOf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            // Every key is written even when its value is null; the writer's serializeNulls
            // setting decides whether such a key appears.
            name("view")
            viewAdapter.toJson(this, value.view)
            name("create")
            viewAdapter.toJson(this, value.create)
            name("edit")
            viewAdapter.toJson(this, value.edit)
            name("delete")
            viewAdapter.toJson(this, value.delete)
            name("approve")
            viewAdapter.toJson(this, value.approve)
            name("cancel")
            viewAdapter.toJson(this, value.cancel)
            name("execute")
            viewAdapter.toJson(this, value.execute)
            endObject()
        }
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OldNewPrivilegesAllOf").append(')')
    }
}
