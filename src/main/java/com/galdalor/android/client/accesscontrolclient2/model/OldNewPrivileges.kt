/*
 * Models a privilege set that a Moshi-generated adapter reads from and writes to JSON, and that
 * Parcelize makes passable between Android components as a Parcelable. The seven action entries
 * each hold an OldNewPrivilegesAllOfView, and additions holds a string map. All eight default to
 * null, so JSON keys that are absent leave them null. Equality, hashing and text output are
 * written by hand over the same eight properties, and the nested Builder assembles an instance
 * step by step.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @property additions Map of additional privileges
 */

@JsonClass(generateAdapter = true)
@Parcelize
class OldNewPrivileges(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "view")
    val view: OldNewPrivilegesAllOfView? = null,

    @Json(name = "create")
    val create: OldNewPrivilegesAllOfView? = null,

    @Json(name = "edit")
    val edit: OldNewPrivilegesAllOfView? = null,

    @Json(name = "delete")
    val delete: OldNewPrivilegesAllOfView? = null,

    @Json(name = "approve")
    val approve: OldNewPrivilegesAllOfView? = null,

    @Json(name = "cancel")
    val cancel: OldNewPrivilegesAllOfView? = null,

    @Json(name = "execute")
    val execute: OldNewPrivilegesAllOfView? = null,

    ) : Parcelable {

    /**
     * Two instances are equal only when all eight properties match by ==, so maps with the same
     * entries count as equal and null matches only null. Any other type gives false, including an
     * OldNewPrivilegesAllOf with the same seven actions.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OldNewPrivileges) return false
        return additions == other.additions &&
            view == other.view &&
            create == other.create &&
            edit == other.edit &&
            delete == other.delete &&
            approve == other.approve &&
            cancel == other.cancel &&
            execute == other.execute
    }

    /**
     * Hashes the same eight properties that equals compares, so equal instances hash alike; a null
     * property contributes 0.
     */
    override fun hashCode(): Int = Objects.hash(additions, view, create, edit, delete, approve, cancel, execute)

    /**
     * Lists every property in declaration order and prints null for unset ones.
     */
    override fun toString(): String =
        "OldNewPrivileges(additions=$additions,view=$view,create=$create,edit=$edit,delete=$delete," +
            "approve=$approve,cancel=$cancel,execute=$execute)"

    /**
     * Each setter returns the builder itself for chaining, and properties never set stay null.
     * build can be called repeatedly, and each call makes a new instance from the current values.
     */
    class Builder {
        var additions: Map<String, String>? = null
        var view: OldNewPrivilegesAllOfView? = null
        var create: OldNewPrivilegesAllOfView? = null
        var edit: OldNewPrivilegesAllOfView? = null
        var delete: OldNewPrivilegesAllOfView? = null
        var approve: OldNewPrivilegesAllOfView? = null
        var cancel: OldNewPrivilegesAllOfView? = null
        var execute: OldNewPrivilegesAllOfView? = null

        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun approve(approve: OldNewPrivilegesAllOfView?) = apply { this.approve = approve }
        fun cancel(cancel: OldNewPrivilegesAllOfView?) = apply { this.cancel = cancel }
        fun create(create: OldNewPrivilegesAllOfView?) = apply { this.create = create }
        fun delete(delete: OldNewPrivilegesAllOfView?) = apply { this.delete = delete }
        fun edit(edit: OldNewPrivilegesAllOfView?) = apply { this.edit = edit }
        fun execute(execute: OldNewPrivilegesAllOfView?) = apply { this.execute = execute }
        fun view(view: OldNewPrivilegesAllOfView?) = apply { this.view = view }
        /**
         * Arguments are passed by name, so reordering the constructor parameters cannot swap which
         * property gets which value.
         */
        fun build() = OldNewPrivileges(
            additions = additions,
            view = view,
            create = create,
            edit = edit,
            delete = delete,
            approve = approve,
            cancel = cancel,
            execute = execute,
        )
    }
}
