/*
 * A one-argument predicate over LoanInfoItemViewModel. It ignores the item and answers true only
 * when the captured AccountListMapper has a parent scope and its configuration's settings are
 * enabled and hold a non-null value. The typed invoke does the work; the untyped invoke casts its
 * argument and forwards to it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountCardFilter extends Lambda implements Function1 {
    final AccountListMapper this$0;

    public AccountCardFilter(AccountListMapper mapper) {
        this.this$0 = mapper;
        super(1);
    }

    @NotNull
    public final Boolean invoke(@NotNull LoanInfoItemViewModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The && chain short-circuits. A null parent scope stops the check before the
        // configuration is read, and getValue is read only once isEnabled has returned true.
        return AccountListMapper.parentScopeOf(this.this$0) != null && AccountListMapper.configurationOf(this.this$0).getSettings().isEnabled() && AccountListMapper.configurationOf(this.this$0).getSettings().getValue() != null;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((LoanInfoItemViewModel) o);
    }
}
