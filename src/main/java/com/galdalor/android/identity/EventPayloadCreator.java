/*
 * Rebuilds EventPayload objects from a parcel. A leading int of 0 means there is no product
 * summary; any other value means one follows, and ProductSummary2's creator reads it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventPayloadCreator implements Parcelable.Creator {
	@Override
	@NotNull
	public final EventPayload createFromParcel(@NotNull Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new EventPayload(parcel.readInt() == 0 ? null : ProductSummary2.CREATOR.createFromParcel(parcel));
	}

	@Override
	@NotNull
	public final EventPayload[] newArray(int size) {
		return new EventPayload[size];
	}
}
