/*
 * Predicate over GeneralAccount2 values that ignores the account itself. It is true only when the
 * AccountListMapper's account list configuration has notification settings, so all accounts get
 * the same answer.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsFilter extends Lambda implements Function1 {
    final AccountListMapper this$0;

    public NotificationsFilter(AccountListMapper accountListMapper) {
        super(1);
        this.this$0 = accountListMapper;
    }

    @NotNull
    public final Boolean invoke(@NotNull GeneralAccount2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(AccountListMapper.configurationOf(this.this$0).getAccountListConfiguration().getNotificationSettings() != null);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for untyped Function1 calls; an argument that is not a GeneralAccount2 throws
        // ClassCastException.
        return invoke((GeneralAccount2) obj);
    }
}
