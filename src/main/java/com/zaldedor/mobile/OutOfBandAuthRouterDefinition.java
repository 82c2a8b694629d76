package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.swc;
import com.galdalor.android.identity.tmb;
import com.galdalor.android.identity.tyc;
import com.galdalor.android.identity.u25;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Builds swc from one value derived from scope and two dependencies looked up by class.
 */
public final class OutOfBandAuthRouterDefinition extends x0a implements l98 {
    public static final OutOfBandAuthRouterDefinition INSTANCE = new OutOfBandAuthRouterDefinition();

    public OutOfBandAuthRouterDefinition() {
        super(2);
    }

    @NotNull
    public final swc create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Evaluated left to right: tmb.b(scope), then u25 (the type CredentialsStorageDefinition
        // returns), then tyc. If any cast fails, swc is never built.
        return new swc(tmb.b(scope), (u25) scope.t(aqe.d(u25.class), null, null), (tyc) scope.t(aqe.d(tyc.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
