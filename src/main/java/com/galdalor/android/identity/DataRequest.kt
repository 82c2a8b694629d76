package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable

/** Asks the workspaces use case to switch the session to [workspace]. */
class DataRequest(val workspace: Workspace) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // DataRequestParcelCreator reads back exactly one Workspace.
        workspace.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataRequest> = DataRequestParcelCreator()
    }
}
