package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.MessageBackNavigationAdapter;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;
import com.galdalor.android.identity.ScreenLifecycle;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as accountService. Each call builds a new MessageBackNavigationAdapter around the
 * scope's ScreenLifecycle, and the parameters holder is not read.
 */
public final class AccountServiceFactory extends Lambda implements Function2 {
    public static final AccountServiceFactory INSTANCE = new AccountServiceFactory();

    public AccountServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final MessageBackNavigationAdapter create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        return new MessageBackNavigationAdapter((ScreenLifecycle) $this$factory.t(Reflection.d(ScreenLifecycle.class), null, null));
    }
}
