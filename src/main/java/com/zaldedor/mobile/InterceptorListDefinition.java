/*
 * Builds the interceptor list: an SCA deep-link interceptor, then a transaction id interceptor,
 * then a session interceptor. None of them is looked up in the scope, and all three are
 * constructed anew on each call.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.Interceptor;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ScaDeepLinkData;
import com.galdalor.android.identity.ScaDeepLinkInterceptor;
import com.galdalor.android.identity.ScaDeepLinkDataProvider;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SessionInterceptor;
import com.galdalor.android.identity.TransactionIdInterceptor;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterceptorListDefinition extends Lambda implements Function2 {
    public static final InterceptorListDefinition INSTANCE = new InterceptorListDefinition();

    public InterceptorListDefinition() {
        super(2);
    }

    @NotNull
    public final List<Interceptor> invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // listOf keeps this order, so a consumer that walks the list in sequence reaches the
        // deep-link interceptor first and the session interceptor last. The deep-link interceptor
        // gets a new data provider built around ScaDeepLinkData's companion object.
        return CollectionsKt.listOf(new ScaDeepLinkInterceptor(new ScaDeepLinkDataProvider(ScaDeepLinkData.Companion)), new TransactionIdInterceptor(), new SessionInterceptor());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
