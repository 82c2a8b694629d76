package com.zaldedor.mobile;

import com.galdalor.android.identity.afd;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.tid;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.ved;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.scaclient.api.ScaClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes afd through the ved type and needs two dependencies from scope.
 */
public final class PaymentAuthorizationServiceDefinition extends x0a implements l98 {
    public static final PaymentAuthorizationServiceDefinition INSTANCE = new PaymentAuthorizationServiceDefinition();

    public PaymentAuthorizationServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ved create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // ScaClientApi is looked up before tid because Java evaluates arguments left to right. If
        // either cast fails, afd is never constructed.
        return new afd((ScaClientApi) scope.t(aqe.d(ScaClientApi.class), null, null), (tid) scope.t(aqe.d(tid.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
