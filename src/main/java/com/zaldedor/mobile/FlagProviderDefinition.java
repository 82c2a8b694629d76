package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.BuildInfo;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a BuildInfo built with a fixed true flag. The scope and the parameters are only checked
 * for null and are never read.
 */
public final class FlagProviderDefinition extends LambdaBase implements BinaryFunction {
    public static final FlagProviderDefinition INSTANCE = new FlagProviderDefinition();

    public FlagProviderDefinition() {
        super(2);
    }

    @NotNull
    public final BuildInfo invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BuildInfo(true);
    }

    /**
     * This untyped bridge casts its arguments. Wrong argument types throw ClassCastException
     * before the typed checks run.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
