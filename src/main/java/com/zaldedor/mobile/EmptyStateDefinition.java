package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.LanguageHandlerConfiguration;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a LanguageHandlerConfiguration. The scope and the parameters are only checked for null.
 */
public final class EmptyStateDefinition extends LambdaBase implements BinaryFunction {
    public static final EmptyStateDefinition INSTANCE = new EmptyStateDefinition();

    public EmptyStateDefinition() {
        super(2);
    }

    @NotNull
    public final LanguageHandlerConfiguration invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // In Kotlin's default-argument constructor form, mask 1 means the first parameter takes
        // its default, so the null passed for it is not used.
        return new LanguageHandlerConfiguration(null, 1, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
