package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.FullScreenErrorViewConfiguration;
import com.galdalor.android.identity.FullScreenErrorViewFactory;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the FullScreenErrorViewConfiguration made by FullScreenErrorViewFactory.
 */
public final class ConnectivityStateDefinition extends LambdaBase implements BinaryFunction {
    public static final ConnectivityStateDefinition INSTANCE = new ConnectivityStateDefinition();

    public ConnectivityStateDefinition() {
        super(2);
    }

    @NotNull
    public final FullScreenErrorViewConfiguration invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookup happens here, so this definition needs no other binding to exist before
        // it can be built.
        return FullScreenErrorViewFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
