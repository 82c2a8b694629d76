/*
 * Accepts an item for the account header delegate only when it is an AccountTypeItem; any other
 * class gives false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountItemPredicate extends Lambda implements Function1 {
    public static final AccountItemPredicate INSTANCE;

    static {
        INSTANCE = new AccountItemPredicate();
    }

    public AccountItemPredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An instanceof test, so subclasses of AccountTypeItem also match.
        return item instanceof AccountTypeItem;
    }
}
