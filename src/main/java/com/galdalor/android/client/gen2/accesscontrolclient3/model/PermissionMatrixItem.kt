/*
 * Holds one permission matrix entry as six optional fields, read from JSON by Moshi and passed
 * between Android components as a Parcelable. The nested Builder collects values in mutable
 * properties and hands them to the constructor in one step, while equals, hashCode and toString
 * all cover the same six fields. writeToParcel and the CREATOR's createFromParcel form a pair:
 * they must handle the same fields in the same order, with each nullable object guarded by an int
 * flag.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
class PermissionMatrixItem(
    @Json(name = "functionId")
    val functionId: String? = null,

    @Json(name = "functionCode")
    val functionCode: String? = null,

    @Json(name = "resource")
    val resource: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "action")
    val action: PermissionMatrixAction? = null,

    @Json(name = "privileges")
    val privileges: OldNewPrivileges? = null
) : Parcelable {

    /**
     * Builder to create a [PermissionMatrixItem] with named arguments.
     */
    class Builder {
        var functionId: String? = null
        var functionCode: String? = null
        var resource: String? = null
        var name: String? = null
        var action: PermissionMatrixAction? = null
        var privileges: OldNewPrivileges? = null

        /**
         * Reads the builder's current values at call time, so one builder can be changed and built
         * again to get further items.
         */
        fun build() =
            PermissionMatrixItem(
                functionId = functionId,
                functionCode = functionCode,
                resource = resource,
                name = name,
                action = action,
                privileges = privileges
            )
    }

    override fun equals(other: Any?): Boolean =
        other is PermissionMatrixItem &&
        functionId == other.functionId &&
        functionCode == other.functionCode &&
        resource == other.resource &&
        name == other.name &&
        action == other.action &&
        privileges == other.privileges

    override fun hashCode(): Int =
        Objects.hash(functionId, functionCode, resource, name, action, privileges)

    override fun toString(): String =
        "PermissionMatrixItem(" +
            "functionId=$functionId," +
            "functionCode=$functionCode," +
            "resource=$resource," +
            "name=$name," +
            "action=$action," +
            "privileges=$privileges" +
        ")"

    override fun describeContents(): Int = 0

    /**
     * The four strings are written directly because Parcel strings carry their own null marker;
     * action is stored by its enum constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(functionId)
        dest.writeString(functionCode)
        dest.writeString(resource)
        dest.writeString(name)
        // Nullable values are preceded by a presence flag
        if (action == null) {
            // Example: a null action writes only 0, and the reader, seeing 0, reads no name string
            // and moves on to the privileges flag.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
        if (privileges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            privileges.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionMatrixItem> = object : Parcelable.Creator<PermissionMatrixItem> {
            // Reads in exactly the order writeToParcel wrote; action is rebuilt with valueOf,
            // which throws if the stored name matches no PermissionMatrixAction constant, and
            // privileges is handed to that type's own Parcelable creator.
            override fun createFromParcel(src: Parcel) =
                PermissionMatrixItem(
                    functionId = src.readString(),
                    functionCode = src.readString(),
                    resource = src.readString(),
                    name = src.readString(),
                    action = if (src.readInt() == 0) null else PermissionMatrixAction.valueOf(src.readString()!!),
                    privileges = if (src.readInt() == 0) null else parcelableCreator<OldNewPrivileges>().createFromParcel(src)
                )

            // Returns a null-filled array of the requested length, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<PermissionMatrixItem?> = arrayOfNulls(size)
        }
    }
}
