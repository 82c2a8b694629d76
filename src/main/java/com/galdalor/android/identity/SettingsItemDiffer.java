/*
 * Decides whether an old list entry and a new AccountSettingsItem show the same content by
 * comparing account ids. An old entry of another type, or one with no account, counts as a null
 * id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsItemDiffer extends Lambda implements Function2 {
    public static final SettingsItemDiffer INSTANCE;

    static {
        INSTANCE = new SettingsItemDiffer();
    }

    public SettingsItemDiffer() {
        super(2);
    }

    @Override
    public Object invoke(Object o12, Object o2) {
        // Only the second argument is cast; the first may be any object.
        return this.areSettingsEqual(o12, (AccountSettingsItem)o2);
    }

    @NotNull
    public final Boolean areSettingsEqual(@NotNull final Object o, @NotNull final AccountSettingsItem newItem) {
        Intrinsics.checkNotNullParameter(o, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        final boolean isSettingsItem = o instanceof AccountSettingsItem;
        String oldId = null;
        AccountSettingsItem oldItem;
        if (isSettingsItem) {
            oldItem = (AccountSettingsItem)o;
        }
        else {
            oldItem = null;
        }
        if (oldItem != null) {
            final Account accountValue = oldItem.getAccountValue();
            // A missing account on the old item leaves the old id null.
            if (accountValue != null) {
                oldId = accountValue.getId();
            }
        }
        // The new item must have an account value, because it is dereferenced directly. A null old
        // id matches only a null new id, and ids "42" and "42" give true.
        return Intrinsics.areEqual(oldId, newItem.getAccountValue().getId());
    }
}
