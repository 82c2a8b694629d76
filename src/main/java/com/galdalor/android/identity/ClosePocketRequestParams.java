/*
 * Holds one required pocket id as a Parcelable value whose equality, hash and text all come from
 * that id. The parcel form is just the id string, which the nested creator reads back into a new
 * instance. The nested builder keeps a nullable id and only checks it when build() runs.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ClosePocketRequestParams implements Parcelable {
	@NotNull
	public static final Parcelable.Creator<ClosePocketRequestParams> CREATOR = new ClosePocketRequestParamsCreator();
	@NotNull
	private final String pocketId;

	public ClosePocketRequestParams(@NotNull String pocketId) {
		// Null is rejected here, and this check also covers ids that the creator reads back from a
		// parcel.
		Intrinsics.checkNotNullParameter(pocketId, "pocketId");
		this.pocketId = pocketId;
	}

	@NotNull
	public final String getPocketId() {
		return this.pocketId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ClosePocketRequestParams)) {
			return false;
		} else {
			ClosePocketRequestParams other = (ClosePocketRequestParams)o;
			return Intrinsics.areEqual(this.pocketId, other.pocketId);
		}
	}

	@Override
	public int hashCode() {
		return this.pocketId.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "ClosePocketRequestParams(pocketId=" + this.pocketId + ")";
	}

	@Override
	public void writeToParcel(@NotNull Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// This is the only field written, so createFromParcel reads exactly one string.
		out.writeString(this.pocketId);
	}

	public static final class ClosePocketRequestParamsBuilder {
		@Nullable
		private String pocketId;

		@NotNull
		public final ClosePocketRequestParams build() {
			String pocketId = this.pocketId;
			// Throws if setPocketId was never called or was given null. This turns the nullable
			// builder field into the required constructor argument.
			Intrinsics.checkNotNull(pocketId);
			return new ClosePocketRequestParams(pocketId);
		}

		@Nullable
		public final String getPocketId() {
			return this.pocketId;
		}

		public final void setPocketId(@Nullable String pocketId) {
			this.pocketId = pocketId;
		}
	}

	public static final class ClosePocketRequestParamsCreator implements Parcelable.Creator<ClosePocketRequestParams> {
		@Override
		@NotNull
		public ClosePocketRequestParams createFromParcel(@NotNull Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new ClosePocketRequestParams(parcel.readString());
		}

		@Override
		@NotNull
		public ClosePocketRequestParams[] newArray(int size) {
			// Returns an array of nulls of the requested size for the framework to fill.
			return new ClosePocketRequestParams[size];
		}
	}
}
