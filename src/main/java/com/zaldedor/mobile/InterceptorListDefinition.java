package com.zaldedor.mobile;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.EmptyLists;
import com.galdalor.android.identity.Interceptor;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.ScaDeepLinkData;
import com.galdalor.android.identity.ScaDeepLinkInterceptor;
import com.galdalor.android.identity.ScaDeepLinkDataProvider;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.SessionInterceptor;
import com.galdalor.android.identity.TransactionIdInterceptor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a fixed list of three interceptors. Nothing is resolved from the scope.
 */
public final class InterceptorListDefinition extends LambdaBase implements BinaryFunction {
    public static final InterceptorListDefinition INSTANCE = new InterceptorListDefinition();

    public InterceptorListDefinition() {
        super(2);
    }

    @NotNull
    public final List<Interceptor> invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The list keeps the order written here: ScaDeepLinkInterceptor first, then
        // TransactionIdInterceptor, then SessionInterceptor. Any caller that walks the list sees
        // them in this order, so reordering changes that sequence.
        return EmptyLists.listOf(new ScaDeepLinkInterceptor(new ScaDeepLinkDataProvider(ScaDeepLinkData.Companion)), new TransactionIdInterceptor(), new SessionInterceptor());
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
