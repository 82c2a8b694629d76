/*
 * Parcelable carrier for an Account, a session id and an optional GoogleSignInAccount hint,
 * written in the SafeParcelable layout with a version number. The three-argument constructor fixes
 * the version at 2, and the annotated four-argument constructor lets CREATOR rebuild an instance
 * from a parcel. writeToParcel writes each field under the id declared in its Field annotation.
 * Those ids, the constructor Param ids and the writer calls must therefore stay in step.
 */
package com.galdalor.android.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SignInAccountParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR = new AccountInfoCreator2();
    @SafeParcelable.VersionField(id = 1)
    final int versionCode;
    @SafeParcelable.Field(getter = "getAccount", id = 2)
    private final Account account;
    @SafeParcelable.Field(getter = "getSessionId", id = 3)
    private final int sessionId;
    @Nullable
    @SafeParcelable.Field(getter = "getSignInAccountHint", id = 4)
    private final GoogleSignInAccount signInAccountHint;

    @SafeParcelable.Constructor
    public SignInAccountParcel(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) Account account, @SafeParcelable.Param(id = 3) int sessionId, @Nullable @SafeParcelable.Param(id = 4) GoogleSignInAccount signInAccountHint) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is what finishObjectHeader needs to close the object once all
        // four fields have been written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        ParcelWriter.writeInt(parcel, 3, this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccountHint, i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public SignInAccountParcel(Account account, int sessionId, @Nullable GoogleSignInAccount signInAccountHint) {
        // Every instance built through this constructor writes 2 as field 1.
        this(2, account, sessionId, signInAccountHint);
    }
}
