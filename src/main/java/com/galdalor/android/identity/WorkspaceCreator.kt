package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Workspace] in the order Workspace.writeToParcel writes it: a leading int 0 means no
 * additions, otherwise 1, the entry count and the key/value strings.
 */
class WorkspaceCreator : Parcelable.Creator<Workspace> {

    override fun createFromParcel(parcel: Parcel): Workspace {
        val id = parcel.readString()!!
        val name = parcel.readString()!!
        val description = parcel.readString()!!
        val isMaster = parcel.readInt() != 0
        val additions = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) { put(parcel.readString()!!, parcel.readString()!!) }
            }
        }
        return Workspace(
            id, name, description, isMaster, additions,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Workspace?> = arrayOfNulls(size)
}
