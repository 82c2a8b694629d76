/*
 * Rebuilds GoogleSignInOptions from a Parcel laid out as a header-delimited object of tagged
 * fields, and creates typed arrays for it. The reader moves field by field up to the object's end
 * position, stores each known id in a local and skips unknown ones. It then passes all locals to
 * the constructor.
 */
package com.galdalor.android.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end offset that bounds the loop. Fields that never
        // appear keep these defaults: 0, null or false.
        int end = ParcelReader.validateObjectHeader(parcel);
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
            int header = ParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    continue;
                case 3:
                    account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 4:
                    idTokenRequested = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    serverAuthCodeRequested = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 6:
                    forceCodeForRefreshToken = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 7:
                    serverClientId = ParcelReader.createString(parcel, header);
                    continue;
                case 8:
                    hostedDomain = ParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    extensions = ParcelReader.createTypedList(parcel, header, ParcelableBundleItem.CREATOR);
                    continue;
                case 10:
                    logSessionId = ParcelReader.createString(parcel, header);
                    continue;
                default:
                    // An unknown id is skipped, so data carrying extra fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Fails if the reads did not finish exactly at end.
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field ids 1 to 10 in order.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    /**
     * Called when creating Parcelable arrays; returns an array of i null slots.
     */
    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
