package com.zaldedor.mobile;

import com.galdalor.android.identity.AuthDataHolder;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies an AuthDataHolder built with no arguments. The scope and the parameters are only
 * checked for null.
 */
public final class SerializerDefinition extends LambdaBase implements BinaryFunction {
    public static final SerializerDefinition INSTANCE = new SerializerDefinition();

    public SerializerDefinition() {
        super(2);
    }

    @NotNull
    public final AuthDataHolder invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthDataHolder();
    }

    /**
     * This bridge casts the raw arguments for the typed invoke. Mismatched types fail with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
