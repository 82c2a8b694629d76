package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.MoshiAdapter;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.squareup.moshi.w;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a new MoshiAdapter on every call, wrapping the binding of type w in the calling scope.
 */
public final class MoshiAdapterDefinition extends LambdaBase implements BinaryFunction {
    public static final MoshiAdapterDefinition INSTANCE = new MoshiAdapterDefinition();

    public MoshiAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final MoshiAdapter invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so only the unqualified w binding is passed in.
        return new MoshiAdapter((w) $receiver.get(Reflection.getOrCreateKotlinClass(w.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
