package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.mr4;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.xr4;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ConsentSdkInitializerDefinition extends x0a implements l98 {
    @NotNull
    public static final ConsentSdkInitializerDefinition INSTANCE;

    public ConsentSdkInitializerDefinition() {
        super(2);
    }

    @NotNull
    public final xr4 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // xr4 takes exactly one value from scope, an mr4. The cast must name the same class as
        // aqe.d, or a ClassCastException is thrown.
        return new xr4((mr4) scope.t(aqe.d(mr4.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new ConsentSdkInitializerDefinition();
    }
}
