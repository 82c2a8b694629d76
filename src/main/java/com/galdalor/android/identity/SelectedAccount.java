/*
 * Immutable value naming one account by id, display name and IBAN, all non-null. Instances
 * compare, hash and print by these three strings. component1 to component3 return them in
 * constructor order for destructuring, and copy or copy$default derive a new instance with the
 * same null checks.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAccount {

    @NotNull
    private final String ownAccountId;

    @NotNull
    private final String accountName;

    @NotNull
    private final String iban;

    /**
     * All three arguments are null-checked by name before assignment, so no instance built here
     * holds a null string.
     */
    public SelectedAccount(@NotNull String ownAccountId, @NotNull String accountName, @NotNull String iban) {
        Intrinsics.checkNotNullParameter(ownAccountId, "ownAccountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(iban, "iban");
        this.ownAccountId = ownAccountId;
        this.accountName = accountName;
        this.iban = iban;
    }

    /**
     * Bit 1 keeps ownAccountId, bit 2 keeps accountName and bit 4 keeps iban from the current
     * object. For example, mask 6 keeps name and iban and uses ownAccountId as the new id.
     */
    public static SelectedAccount copy$default(SelectedAccount selectedAccount, String ownAccountId, String accountName, String iban, int mask, Object obj) {
        if ((mask & 1) != 0) {
            ownAccountId = selectedAccount.ownAccountId;
        }
        if ((mask & 2) != 0) {
            accountName = selectedAccount.accountName;
        }
        if ((mask & 4) != 0) {
            iban = selectedAccount.iban;
        }
        // The merged values still go through copy, so a null argument whose mask bit is clear
        // fails copy's null check. With mask 7, all three values come from the current object and
        // the result equals it.
        return selectedAccount.copy(ownAccountId, accountName, iban);
    }

    @NotNull
    public final String component1() {
        return this.ownAccountId;
    }

    @NotNull
    public final String component2() {
        return this.accountName;
    }

    @NotNull
    public final String component3() {
        return this.iban;
    }

    /**
     * Always returns a new instance, even when every value matches the current one.
     */
    @NotNull
    public final SelectedAccount copy(@NotNull String ownAccountId, @NotNull String accountName, @NotNull String iban) {
        Intrinsics.checkNotNullParameter(ownAccountId, "ownAccountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(iban, "iban");
        return new SelectedAccount(ownAccountId, accountName, iban);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedAccount)) {
            return false;
        }
        SelectedAccount selectedAccount = (SelectedAccount) other;
        if (!Intrinsics.areEqual(this.ownAccountId, selectedAccount.ownAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, selectedAccount.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iban, selectedAccount.iban)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getAccountName() {
        return this.accountName;
    }

    @NotNull
    public final String getIban() {
        return this.iban;
    }

    @NotNull
    public final String getOwnAccountId() {
        return this.ownAccountId;
    }

    @Override
    public int hashCode() {
        // Folds the three string hashes with factor 31 in field order, wrapping on int overflow,
        // so swapping name and iban between two accounts usually changes the hash.
        return (((this.ownAccountId.hashCode() * 31) + this.accountName.hashCode()) * 31) + this.iban.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is SelectedAccountItem, not the class name.
        return "SelectedAccountItem(ownAccountId=" + this.ownAccountId + ", accountName=" + this.accountName + ", iban=" + this.iban + ")";
    }
}
