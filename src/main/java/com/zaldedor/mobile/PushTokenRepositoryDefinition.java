package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.s41;
import com.galdalor.android.identity.sde;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.vde;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes vde through the sde type and is built from two dependencies found in scope.
 */
public final class PushTokenRepositoryDefinition extends x0a implements l98 {
    public static final PushTokenRepositoryDefinition INSTANCE = new PushTokenRepositoryDefinition();

    public PushTokenRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final sde create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // PushTokenClient is keyed by the class PushTokenDefinition returns; changing either side
        // breaks this lookup. s41 is looked up after PushTokenClient because arguments evaluate
        // left to right.
        return new vde((PushTokenClient) scope.t(aqe.d(PushTokenClient.class), null, null), (s41) scope.t(aqe.d(s41.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
