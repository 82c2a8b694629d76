package com.galdalor.android.identity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Rebuilds GoogleSignInOptions from a parcel of id-tagged fields, so the fields may arrive in any
 * order.
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks the position just past this object's payload; reading stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: 0, null or false.
        int versionCode = 0;
        String hostedDomain = null;
        Account account = null;
        ArrayList scopes = null;
        ArrayList extensions = null;
        String logSessionId = null;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        String serverClientId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 4:
                    idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 6:
                    forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 7:
                    serverClientId = SafeParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    hostedDomain = SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    extensions = SafeParcelReader.createTypedList(parcel, header, ParcelableBundleItem.CREATOR);
                    continue;
                case 10:
                    logSessionId = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Unknown ids are skipped by their header, so a parcel carrying extra fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Runs after the loop so the whole payload up to end is accounted for before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 10 in order; keep them aligned when adding a field.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of length i with every slot null.
        return new GoogleSignInOptions[i];
    }
}
