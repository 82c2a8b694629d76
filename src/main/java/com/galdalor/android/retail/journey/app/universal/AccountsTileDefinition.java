package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsConfigurations;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the "AccountsTile" configuration through AccountsConfigurations.create, with
 * AccountsTileConfiguration applied as the customisation block. The scope and parameters are only
 * null-checked.
 */
public final class AccountsTileDefinition extends LambdaBase implements BinaryFunction {
    public static final AccountsTileDefinition INSTANCE = new AccountsTileDefinition();

    @NotNull
    public final AccountsAndTransactionsConfiguration create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return AccountsConfigurations.create(scope, AccountsTileConfiguration.INSTANCE);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }

    public AccountsTileDefinition() {
        super(2);
    }

}
