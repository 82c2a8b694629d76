/*
 * Carries an Account and a general notification id as Parcelable screen arguments, with value
 * equality over both fields. The constructor rejects null for either field. The nested Builder
 * lets callers set the fields one at a time, and build() checks that both were set. writeToParcel
 * writes the account first and the id second, and the reading side must read them back in that
 * same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CustomNotificationSettingsScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CustomNotificationSettingsScreenArgs> CREATOR = new CustomNotificationSettingsScreenArgsCreator();
    @NotNull
    private final Account account;
    @NotNull
    private final String generalNotificationId;

    public CustomNotificationSettingsScreenArgs(@NotNull Account account, @NotNull String generalNotificationId) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(generalNotificationId, "generalNotificationId");
        this.account = account;
        this.generalNotificationId = generalNotificationId;
    }

    @NotNull
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are flagged in the parcel
        // contents.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomNotificationSettingsScreenArgs)) {
            return false;
        }
        CustomNotificationSettingsScreenArgs customNotificationSettingsScreenArgs = (CustomNotificationSettingsScreenArgs) obj;
        // Both fields are compared with null-safe equality and both must match. hashCode combines
        // the same two fields, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.account, customNotificationSettingsScreenArgs.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalNotificationId, customNotificationSettingsScreenArgs.generalNotificationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; for example, an account hash of 2 and an id
        // hash of 5 give 2*31+5 = 67.
        return (this.account.hashCode() * 31) + this.generalNotificationId.hashCode();
    }

    @NotNull
    public final String getGeneralNotificationId() {
        return this.generalNotificationId;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("CustomNotificationSettingsScreenArgs(account=").append(this.account)
                .append(", generalNotificationId=").append(this.generalNotificationId).append(')').toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The Account's own writeToParcel writes its data inline, then the id string follows; a
        // reader must consume them in this order.
        this.account.writeToParcel(parcel, flags);
        parcel.writeString(this.generalNotificationId);
    }

    /**
     * Mutable counterpart with nullable fields, so values can be set in any order and read back
     * before building.
     */
    public static final class Builder {
        @Nullable
        private Account account;
        @Nullable
        private String generalNotificationId;

        @NotNull
        public final CustomNotificationSettingsScreenArgs build() {
            // Each field is checked in turn, and the first one that is unset throws
            // IllegalStateException. An empty builder therefore fails on the account before the id
            // is checked.
            Account account = this.account;
            if (account == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            String generalNotificationId = this.generalNotificationId;
            if (generalNotificationId == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            return new CustomNotificationSettingsScreenArgs(account, generalNotificationId);
        }

        @Nullable
        public final Account getAccount() {
            return this.account;
        }

        @Nullable
        public final String getGeneralNotificationId() {
            return this.generalNotificationId;
        }

        public final void setAccount(@Nullable Account account) {
            this.account = account;
        }

        public final void setGeneralNotificationId(@Nullable String generalNotificationId) {
            this.generalNotificationId = generalNotificationId;
        }
    }
}
