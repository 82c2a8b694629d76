package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.jo0;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.op0;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.sn1;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class AuthenticationConfigDefinition extends x0a implements l98 {
    @NotNull
    public static final AuthenticationConfigDefinition INSTANCE;

    public AuthenticationConfigDefinition() {
        super(2);
    }

    @NotNull
    public final sn1 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The declared result is sn1, produced by op0.a.d from a jo0 taken from scope. The jo0
        // cast must name the same class as aqe.d.
        return op0.a.d((jo0) scope.t(aqe.d(jo0.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new AuthenticationConfigDefinition();
    }
}
