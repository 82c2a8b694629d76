/*
 * Holds a user data item's permissions as an immutable value with three optional properties, read
 * from JSON by name through the Moshi annotations and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel share one layout and must change
 * together: each property is a 0/1 presence flag followed, when present, by its contents. Builder
 * offers a mutable way to assemble an instance before build.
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
public class PresentationUserDataItemPermission(

    /* additionalProperties */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "dataItem")
    val dataItem: PresentationDataItem? = null,

    /* List of user permissions */
    @Json(name = "permissions")
    val permissions: List<PresentationUserPermission>? = null

) : Parcelable {

    override fun toString(): String = buildString(200) {
        append("PresentationUserDataItemPermission(").append("additions=").append(additions).append(",")
                .append("dataItem=").append(dataItem).append(",")
                .append("permissions=").append(permissions).append(')')
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A map is written as flag 1, its entry count, then each key and value in the map's
            // iteration order; the reader rebuilds it in that order into a mutable map.
            if (additions == null) { writeInt(0) } else { writeInt(1); writeInt(additions.size); for ((k, v) in additions) {
                writeString(k); writeString(v) } }
            // The nested item writes itself inline with flags 0 and is read back through its own
            // parcelable creator, so its layout must stay self-contained.
            if (dataItem == null) { writeInt(0) } else { writeInt(1); dataItem.writeToParcel(this, 0) }
            if (permissions == null) { writeInt(0) } else { writeInt(1); writeInt(permissions.size);
                for (i in permissions) { i.writeToParcel(this, 0) } }
        }
    }

    public override fun describeContents(): Int = 0

    /**
     * Compares by content: maps and lists are equal when their entries and elements are, and two
     * all-null instances are equal.
     */
    public override fun equals(other: Any?): Boolean =
        other is PresentationUserDataItemPermission && additions == other.additions && dataItem == other.dataItem &&
                permissions == other.permissions

    /**
     * Hashes the same three properties as equals, so equal instances get equal hashes.
     */
    public override fun hashCode(): Int = Objects.hash(additions, dataItem, permissions)


    /**
     * Getters, fluent setters and plain setters share the same three fields; build passes the
     * current references on, so a list or map given here is the one the new instance holds.
     */
    public class Builder() {
        private var additions: Map<String, String>? = null
        private var dataItem: PresentationDataItem? = null
        private var permissions: List<PresentationUserPermission>? = null


        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Set the additionalProperties
         * @param additions
         */
        public fun additions(additions: Map<String, String>?): PresentationUserDataItemPermission.Builder =
                apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getDataItem(): PresentationDataItem? = dataItem

        /**
         * Set the dataItem
         * @param dataItem
         */
        public fun dataItem(dataItem: PresentationDataItem?):
                PresentationUserDataItemPermission.Builder = apply {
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
                PresentationUserDataItemPermission.Builder = apply {
            this.permissions = permissions
        }

        public fun setPermissions(permissions: List<PresentationUserPermission>?) {
            this.permissions = permissions
        }

        public fun build(): PresentationUserDataItemPermission = PresentationUserDataItemPermission(
            additions = additions,
            dataItem = dataItem,
            permissions = permissions
        )
    }

    internal class Creator : Parcelable.Creator<PresentationUserDataItemPermission> {
        /**
         * Reads in exactly the write order; the entry count and list size are each read once
         * before their loops, and !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): PresentationUserDataItemPermission = parcel.run {
            PresentationUserDataItemPermission(additions = if (readInt() == 0) null else
                    mutableMapOf<String, String>().apply {
                        for (i in 0 until readInt())
                            put(readString()!!, readString()!!) }, dataItem = if (readInt() == 0) null
                        else parcelableCreator<PresentationDataItem>().createFromParcel(this),
                            permissions = if (readInt() == 0) null else
                            MutableList<PresentationUserPermission>(readInt()) { parcelableCreator<PresentationUserPermission>().createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<PresentationUserDataItemPermission?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<PresentationUserDataItemPermission> = Creator()
    }
}
