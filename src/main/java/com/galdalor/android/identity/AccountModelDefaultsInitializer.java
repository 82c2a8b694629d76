/*
 * A stateless builder callback for AccountModel that sets no field on the builder. A model built
 * with it keeps whatever the builder starts with. The untyped invoke casts its argument, delegates
 * to the typed one and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountModelDefaultsInitializer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the callback holds no state. The args builder hands it
     * to AccountModelFactory.create to make its starting account model.
     */
    public static final AccountModelDefaultsInitializer INSTANCE = new AccountModelDefaultsInitializer();

    public AccountModelDefaultsInitializer() {
        super(1);
    }

    public final void invoke(@NotNull AccountModel.Builder $this$AccountModel) {
        Intrinsics.checkNotNullParameter($this$AccountModel, "$this$AccountModel");
    }

    @Override
    public Object invoke(Object o) {
        invoke((AccountModel.Builder) o);
        return Unit.INSTANCE;
    }
}
