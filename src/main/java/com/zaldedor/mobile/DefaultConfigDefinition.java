package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.StringKeyedRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a StringKeyedRegistry built with no arguments. The scope and the parameters are only
 * checked for null.
 */
public final class DefaultConfigDefinition extends LambdaBase implements BinaryFunction {
    public static final DefaultConfigDefinition INSTANCE = new DefaultConfigDefinition();

    public DefaultConfigDefinition() {
        super(2);
    }

    @NotNull
    public final StringKeyedRegistry invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        // The factory label is only the name reported for a null receiver.
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StringKeyedRegistry();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
