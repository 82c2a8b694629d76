/*
 * Carries the arguments for an accounts journey: a required destination and id, plus an optional
 * AccountType, sent between Android components as a Parcelable. The nested Builder collects the
 * values through plain setters or the chaining with-methods. build() then makes an immutable
 * instance, and it fails if destination or id was never set. writeToParcel writes destination, id,
 * a presence flag and the type's name, and CREATOR must read them back in that order. equals and
 * hashCode use all three fields, so instances made from equal values are equal.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsJourneyArgs implements Parcelable {

    /**
     * Optional; a null type goes into the parcel as a 0 flag with no name after it.
     */
    @Nullable
    private final AccountType accountType;

    @NotNull
    private final String destination;

    @NotNull
    private final String id;

    @NotNull
    public static final Parcelable.Creator<AccountsJourneyArgs> CREATOR = new AccountsJourneyArgsCreator();

    /**
     * Mutable collector with no required call order. accountType has only a plain setter, no
     * chaining method, and may stay null.
     */
    public static final class Builder {

        @Nullable
        private AccountType accountType;

        @Nullable
        private String destination;

        @Nullable
        private String id;

        @Nullable
        public final AccountType getAccountType() {
            return this.accountType;
        }

        @Nullable
        public final String getDestination() {
            return this.destination;
        }

        @Nullable
        public final String getId() {
            return this.id;
        }

        public final void setAccountType(@Nullable AccountType accountType) {
            this.accountType = accountType;
        }

        public final void setDestination(@Nullable String destination) {
            this.destination = destination;
        }

        public final void setId(@Nullable String id) {
            this.id = id;
        }

        /**
         * Chaining form of setDestination that rejects null at once, which the plain setter does
         * not.
         */
        @NotNull
        public final Builder withDestination(@NotNull String destination) {
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.destination = destination;
            return this;
        }

        @NotNull
        public final Builder withId(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            return this;
        }

        /**
         * destination is checked before id, so when both are missing the first throw fires. Both
         * throws carry the same message, so the text does not say which value was missing.
         */
        @NotNull
        public final AccountsJourneyArgs build() {
            String destination = this.destination;
            if (destination != null) {
                String id = this.id;
                if (id != null) {
                    return new AccountsJourneyArgs(destination, id, this.accountType);
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    /**
     * Rejecting null here means every instance, whether built directly or through the Builder,
     * holds non-null strings.
     */
    public AccountsJourneyArgs(@NotNull String destination, @NotNull String id, @Nullable AccountType accountType) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(id, "id");
        this.destination = destination;
        this.id = id;
        this.accountType = accountType;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final AccountType getAccountType() {
        return this.accountType;
    }

    @NotNull
    public final String getDestination() {
        return this.destination;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    /**
     * Combines the hashes with a factor of 31 and matches equals: (destination * 31 + id) * 31 +
     * accountType, with 0 for a null type. Hashes 1, 2 and null give (1 * 31 + 2) * 31 = 1023.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.destination.hashCode();
        int accumulated = (hashCode * 31 + this.id.hashCode()) * 31;
        AccountType accountType = this.accountType;
        return accumulated + (accountType == null ? 0 : accountType.hashCode());
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "AccountsAndTransactionsJourneyArgs(destination=" + this.destination + ", id=" + this.id + ", accountType=" + this.accountType + ')';
    }

    /**
     * The field order here is the parcel layout: two strings, then an int flag (0 for no type, 1
     * for a type) and, only after a 1, the enum constant name. Any change here needs the same
     * change in CREATOR.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.destination);
        parcel.writeString(this.id);
        AccountType accountType = this.accountType;
        if (accountType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(accountType.name());
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsJourneyArgs)) {
            return false;
        }
        AccountsJourneyArgs accountsJourneyArgs = (AccountsJourneyArgs) obj;
        // accountType is compared with ==, which is value equality for enum constants and also
        // matches two nulls.
        return Intrinsics.areEqual(this.destination, accountsJourneyArgs.destination) && Intrinsics.areEqual(this.id, accountsJourneyArgs.id) && this.accountType == accountsJourneyArgs.accountType;
    }
}
