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
 * Builds the configuration registered under "AccountsTileToTransactions" in the accounts scope,
 * using TransactionsTileConfiguration as the customisation block. The scope and parameters are
 * only null-checked.
 */
public final class TransactionsTileDefinition extends LambdaBase implements BinaryFunction {
    public static final TransactionsTileDefinition INSTANCE = new TransactionsTileDefinition();

    @NotNull
    public final AccountsAndTransactionsConfiguration create(@NotNull Scope2 scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return AccountsConfigurations.create(scope, TransactionsTileConfiguration.INSTANCE);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }

    public TransactionsTileDefinition() {
        super(2);
    }

}
