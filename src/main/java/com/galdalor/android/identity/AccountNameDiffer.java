/*
 * Decides whether an old list entry and a new AccountTypeItem show the same content by comparing
 * their names. An old entry of any other type counts as having a null name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountNameDiffer extends Lambda implements Function2 {
    public static final AccountNameDiffer INSTANCE;

    static {
        INSTANCE = new AccountNameDiffer();
    }

    public AccountNameDiffer() {
        super(2);
    }

    @Override
    public Object invoke(Object o12, Object o2) {
        // Only the second argument is cast. The first may be any object, so mixed-type lists do
        // not throw here.
        return this.areAccountNamesEqual(o12, (AccountTypeItem)o2);
    }

    @NotNull
    public final Boolean areAccountNamesEqual(@NotNull final Object o, @NotNull final AccountTypeItem newItem) {
        Intrinsics.checkNotNullParameter(o, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        final boolean isAccountItem = o instanceof AccountTypeItem;
        AccountTypeItem source;
        if (isAccountItem) {
            source = (AccountTypeItem)o;
        }
        else {
            // Entries of a different type fall through to a null name.
            source = null;
        }
        String oldName;
        if (source != null) {
            oldName = source.getName();
        }
        else {
            oldName = null;
        }
        // Intrinsics.areEqual is null-safe. A null old name matches only when the new name is also
        // null, and for example "Savings" against "Savings" gives true.
        return Intrinsics.areEqual(oldName, newItem.getName());
    }
}
