/*
 * SafeParcelable that carries a version code and a SignInAccountParcel. CREATOR rebuilds it from a
 * parcel. writeToParcel writes field 1 and field 2 between the header calls, using the same ids as
 * the field annotations so the two sides agree.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ResolveAccountRequestParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ResolveAccountRequestParcelable> CREATOR = new ResolveAccountRequestParcelableCreator();

    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(getter = "getResolveAccountRequest", id = 2)
    final SignInAccountParcel resolveAccountRequest;

    @SafeParcelable.Constructor
    public ResolveAccountRequestParcelable(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) SignInAccountParcel signInAccountParcel) {
        this.versionCode = versionCode;
        this.resolveAccountRequest = signInAccountParcel;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by a is kept and handed back to b after the fields are written,
        // which closes the header it opened.
        int headerStart = SafeParcelWriter.a(parcel);
        SafeParcelWriter.F(parcel, 1, this.versionCode);
        // The flags from the caller are passed through for the nested parcelable.
        SafeParcelWriter.S(parcel, 2, resolveAccountRequest, flags, false);
        SafeParcelWriter.b(parcel, headerStart);
    }
}
