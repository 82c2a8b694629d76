/*
 * Parcelable value carrying one non-null accountId for an unlink navigation action. A nested
 * builder collects the id through a nullable setter, and build refuses to create params while it
 * is unset. Equality and hash code depend only on accountId, and writeToParcel writes just that
 * string.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UnlinkNavigationParams implements Parcelable {
    @NotNull
    private final String accountId;
    @NotNull
    public static final Parcelable.Creator<UnlinkNavigationParams> CREATOR = new StringParcelableCreator2();

    public static final class UnlinkNavigationParamsBuilder {
        @Nullable
        private String accountId;

        @NotNull
        public final UnlinkNavigationParams build() {
            String str = this.accountId;
            // A null id throws IllegalArgumentException with "Required value was null."; any
            // non-null string is accepted.
            if (str != null) {
                return new UnlinkNavigationParams(str);
            }
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        @Nullable
        public final String getAccountId() {
            return this.accountId;
        }

        public final void setAccountId(@Nullable String accountId) {
            this.accountId = accountId;
        }
    }

    public UnlinkNavigationParams(@NotNull String accountId) {
        // Rejects a null passed from Java despite the annotation, throwing before the field is
        // set.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlinkNavigationParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountId, ((UnlinkNavigationParams) obj).accountId);
    }

    public int hashCode() {
        return this.accountId.hashCode();
    }

    @NotNull
    public String toString() {
        // The label is TransactionsScreenUnlinkNavigationActionParams rather than this class's
        // name, so logs show that name.
        StringBuilder c = new StringBuilder("TransactionsScreenUnlinkNavigationActionParams(accountId=");
        return c.append(this.accountId).append(')').toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.accountId);
    }
}
