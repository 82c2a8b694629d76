/*
 * Holds the seven per-action privilege entries, each an OldNewPrivilegesAllOfView, without the
 * additions map that OldNewPrivileges also carries. A Moshi-generated adapter reads and writes it
 * as JSON, and Parcelize makes it passable between Android components as a Parcelable. Every entry
 * defaults to null, so JSON keys that are absent stay null. equals, hashCode and toString are
 * written by hand over the same seven properties, and the nested Builder assembles an instance
 * step by step.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class OldNewPrivilegesAllOf(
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
     * Equal only to another OldNewPrivilegesAllOf whose seven entries all match by ==. An
     * OldNewPrivileges with the same entries is a different type and gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OldNewPrivilegesAllOf) return false
        return view == other.view &&
            create == other.create &&
            edit == other.edit &&
            delete == other.delete &&
            approve == other.approve &&
            cancel == other.cancel &&
            execute == other.execute
    }

    /**
     * Built from the same seven properties that equals compares, so equal instances share a hash;
     * null entries count as 0.
     */
    override fun hashCode(): Int = Objects.hash(view, create, edit, delete, approve, cancel, execute)

    override fun toString(): String =
        "OldNewPrivilegesAllOf(view=$view,create=$create,edit=$edit,delete=$delete," +
            "approve=$approve,cancel=$cancel,execute=$execute)"

    /**
     * Setters return the builder for chaining, and unset entries stay null in the built instance.
     * One builder can produce several instances, each from its values at the time of build.
     */
    class Builder {
        var view: OldNewPrivilegesAllOfView? = null
        var create: OldNewPrivilegesAllOfView? = null
        var edit: OldNewPrivilegesAllOfView? = null
        var delete: OldNewPrivilegesAllOfView? = null
        var approve: OldNewPrivilegesAllOfView? = null
        var cancel: OldNewPrivilegesAllOfView? = null
        var execute: OldNewPrivilegesAllOfView? = null

        fun approve(approve: OldNewPrivilegesAllOfView?) = apply { this.approve = approve }
        fun cancel(cancel: OldNewPrivilegesAllOfView?) = apply { this.cancel = cancel }
        fun create(create: OldNewPrivilegesAllOfView?) = apply { this.create = create }
        fun delete(delete: OldNewPrivilegesAllOfView?) = apply { this.delete = delete }
        fun edit(edit: OldNewPrivilegesAllOfView?) = apply { this.edit = edit }
        fun execute(execute: OldNewPrivilegesAllOfView?) = apply { this.execute = execute }
        fun view(view: OldNewPrivilegesAllOfView?) = apply { this.view = view }
        fun build() = OldNewPrivilegesAllOf(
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
