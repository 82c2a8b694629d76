/*
 * Rebuilds a SignInAccountParcel from a safe-parcel encoded Parcel by walking its tagged fields
 * until the end position given by the object header. Each field header carries an id. Ids 1 and 3
 * are read as ints, 2 as an Account and 4 as a GoogleSignInAccount. Any other id is skipped, so
 * extra fields do not stop the read. A field that never appears keeps its default of zero or null.
 */
package com.galdalor.android.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Creator for {@link SignInAccountParcel}, reading its fields by field id.
 */
final public class AccountInfoCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        GoogleSignInAccount signInAccount = null;
        Account account = null;
        // The returned end is an absolute parcel position, and the loop stops there rather than at
        // the parcel's end, since more data may follow this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        secondInt = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                }
            } else {
                firstInt = SafeParcelReader.readInt(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);


        // The constructor takes fields in id order 1, 2, 3, 4, whatever order they appeared in the
        // parcel.
        return new SignInAccountParcel(firstInt, account, secondInt, signInAccount);

    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccountParcel[size];
    }
}
