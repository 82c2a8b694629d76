/*
 * SafeParcelable arguments for a sign-in button: version, button size, color scheme and a
 * deprecated, nullable scopes array, each tagged with a field id. writeToParcel writes them under
 * those same ids inside one header, and CREATOR must decode them with matching ids.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SignInButtonParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInButtonParams> CREATOR = new SignInAccountCreator();
    /**
     * Ids here, in the constructor's Param annotations and in writeToParcel must agree.
     */
    @SafeParcelable.VersionField(id = 1)
    final int versionCode;

    @SafeParcelable.Field(getter = "getButtonSize", id = 2)
    private final int buttonSize;
    @SafeParcelable.Field(getter = "getColorScheme", id = 3)
    private final int colorScheme;
    @Deprecated
    @Nullable
    @SafeParcelable.Field(getter = "getScopes", id = 4)
    private final Scope[] scopes;

    @SafeParcelable.Constructor
    public SignInButtonParams(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) int i2, @SafeParcelable.Param(id = 3) int i3, @Nullable @SafeParcelable.Param(id = 4) Scope[] scopeArr) {
        this.versionCode = i;
        this.buttonSize = i2;
        this.colorScheme = i3;
        this.scopes = scopeArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position must reach finishHeader, so every field write has to stay between
        // these two calls.
        int start = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.buttonSize);
        ParcelWriter.writeInt(parcel, 3, this.colorScheme);
        // scopes may be null here.
        ParcelWriter.writeTypedArray(parcel, 4, this.scopes, i, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
