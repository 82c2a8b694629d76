package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.ThemeProvider;
import com.galdalor.android.identity.ThemeProviderFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ThemeProvider made by ThemeProviderFactory. No dependency is resolved from the
 * scope.
 */
public final class ThemeProviderDefinition extends LambdaBase implements BinaryFunction {
    public static final ThemeProviderDefinition INSTANCE = new ThemeProviderDefinition();

    public ThemeProviderDefinition() {
        super(2);
    }

    @NotNull
    public final ThemeProvider invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The factory call takes no input, so neither the scope nor the parameters can change the
        // provider returned.
        return ThemeProviderFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
