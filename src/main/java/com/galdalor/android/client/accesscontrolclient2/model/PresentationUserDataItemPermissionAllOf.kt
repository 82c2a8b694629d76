/*
 * Holds a data item and its list of user permissions as an immutable value, read from JSON by name
 * through the Moshi annotations and passed between Android components as a Parcelable. The layout
 * written by writeToParcel and read by Creator puts a 0/1 presence flag before each property, so
 * both sides must keep the same property order. Builder collects values for build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @param permissions List of user permissions
 */

@JsonClass(generateAdapter = true)
public class PresentationUserDataItemPermissionAllOf(

    @Json(name = "dataItem")
    val dataItem: PresentationDataItem? = null,

    /* List of user permissions */
    @Json(name = "permissions")
    val permissions: List<PresentationUserPermission>? = null

) : Parcelable {

    override fun toString(): String = buildString(100) {
        append("PresentationUserDataItemPermissionAllOf(").append("dataItem=").append(dataItem).append(",")
                .append("permissions=").append(permissions).append(')')
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // dataItem comes first, matching the first readInt in createFromParcel; the nested
            // item is written with flags 0.
            if (dataItem == null) { writeInt(0) } else { writeInt(1); dataItem.writeToParcel(this, 0) }
            // A list goes out as flag 1, its size, then each element in order; an empty list still
            // writes flag 1 and size 0, which reads back as an empty list rather than null.
            if (permissions == null) { writeInt(0) } else { writeInt(1); writeInt(permissions.size);
                for (i in permissions) { i.writeToParcel(this, 0) } }
        }
    }

    public override fun describeContents(): Int = 0

    /**
     * Equal only to another instance of this type whose dataItem and permissions are equal by
     * content.
     */
    public override fun equals(other: Any?): Boolean =
        other is PresentationUserDataItemPermissionAllOf && dataItem == other.dataItem && permissions ==
                other.permissions

    /**
     * Built from the same two properties as equals.
     */
    public override fun hashCode(): Int = Objects.hash(dataItem, permissions)


    /**
     * Each field has a getter, a fluent setter returning the builder and a plain setter; build
     * creates a new instance from the current values, so one builder can build several.
     */
    public class Builder() {
        private var dataItem: PresentationDataItem? = null
        private var permissions: List<PresentationUserPermission>? = null


        public fun getDataItem(): PresentationDataItem? = dataItem

        /**
         * Set the dataItem
         * @param dataItem
         */
        public fun dataItem(dataItem: PresentationDataItem?):
                PresentationUserDataItemPermissionAllOf.Builder = apply {
            this.dataItem = dataItem
        }

        public fun setDataItem(dataItem: PresentationDataItem?) {
            this.dataItem = dataItem
        }

        public fun getPermissions(): List<PresentationUserPermission>? = permissions

        /**
         * List of user permissions
         * @param permissions List of user permissions
         */
        public fun permissions(permissions: List<PresentationUserPermission>?):
                PresentationUserDataItemPermissionAllOf.Builder = apply {
            this.permissions = permissions
        }

        public fun setPermissions(permissions: List<PresentationUserPermission>?) {
            this.permissions = permissions
        }

        public fun build(): PresentationUserDataItemPermissionAllOf = PresentationUserDataItemPermissionAllOf(
            dataItem = dataItem,
            permissions = permissions
        )
    }

    internal class Creator : Parcelable.Creator<PresentationUserDataItemPermissionAllOf> {
        override fun createFromParcel(parcel: Parcel): PresentationUserDataItemPermissionAllOf =
                parcel.run {
            // The size is read once before MutableList calls its lambda that many times, each
            // element read by its own creator from the same parcel.
            PresentationUserDataItemPermissionAllOf(dataItem = if (readInt() == 0) null else
                    parcelableCreator<PresentationDataItem>().createFromParcel(this), permissions = if (readInt() == 0)
                    null else MutableList<PresentationUserPermission>(readInt()) {
                    parcelableCreator<PresentationUserPermission>().createFromParcel(parcel) })
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<PresentationUserDataItemPermissionAllOf?> =
                arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<PresentationUserDataItemPermissionAllOf> = Creator()
    }
}
