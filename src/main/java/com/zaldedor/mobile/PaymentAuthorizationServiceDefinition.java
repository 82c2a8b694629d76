/*
 * Koin definition lambda that builds the PaymentAuthorizationService as a
 * PaymentToAuthorizeRepositoryImpl. invoke casts its untyped arguments and calls create. create
 * null-checks them, resolves the SCA client API and the remote mapper from the scope by class, and
 * passes both to the repository constructor. Both types must already be resolvable in the scope;
 * otherwise Koin throws during the lookup and nothing is built.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.PaymentToAuthorizeRepositoryImpl;
import org.koin.core.scope.Scope;
import com.zaldedor.mobile.sca.domain.mapper.PaymentToAuthorizeRemoteMapper;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PaymentAuthorizationService;
import com.galdalor.android.scaclient.api.ScaClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes PaymentToAuthorizeRepositoryImpl through the PaymentAuthorizationService type and needs two dependencies from scope.
 */
public final class PaymentAuthorizationServiceDefinition extends Lambda implements Function2 {
    /**
     * Shared instance. create keeps no fields, so the same object can be registered and invoked
     * repeatedly.
     */
    public static final PaymentAuthorizationServiceDefinition INSTANCE = new PaymentAuthorizationServiceDefinition();

    public PaymentAuthorizationServiceDefinition() {
        super(2);
    }

    @NotNull
    public final PaymentAuthorizationService create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ScaClientApi is looked up before PaymentToAuthorizeRemoteMapper because Java evaluates arguments left to right. If
        // either cast fails, PaymentToAuthorizeRepositoryImpl is never constructed.
        return new PaymentToAuthorizeRepositoryImpl((ScaClientApi) scope.get(Reflection.getOrCreateKotlinClass(ScaClientApi.class), null, null), (PaymentToAuthorizeRemoteMapper) scope.get(Reflection.getOrCreateKotlinClass(PaymentToAuthorizeRemoteMapper.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A ClassCastException here means the caller passed the wrong argument types, and create
        // is never reached.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
