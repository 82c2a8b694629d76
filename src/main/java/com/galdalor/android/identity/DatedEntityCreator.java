/*
 * Rebuilds DraftInfo objects from a Parcel and makes typed arrays of them. The fields are read in
 * one fixed order, which must match the order in which they were written.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DatedEntityCreator implements Parcelable.Creator<DraftInfo> {
	@Override
	@NotNull
	public final DraftInfo createFromParcel(@NotNull Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		DraftInfo draftInfo;
		// The reads go in this order: a string, a serialized Date, an int where any nonzero value
		// means true, two strings, a presence int followed by a Topic only when that int is
		// nonzero, and a final string. A presence value of 0 gives a null Topic.
		draftInfo = new DraftInfo(parcel.readString(), (Date) parcel.readSerializable(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), (Topic) (parcel.readInt() == 0 ? null : Topic.CREATOR.createFromParcel(parcel)), parcel.readString());
		return draftInfo;
	}

	@Override
	@NotNull
	public final DraftInfo[] newArray(int size) {
		return new DraftInfo[size];
	}
}
