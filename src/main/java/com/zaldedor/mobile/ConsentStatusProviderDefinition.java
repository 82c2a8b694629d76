package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.h1k;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.ur4;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ConsentStatusProviderDefinition extends x0a implements l98 {
    @NotNull
    public static final ConsentStatusProviderDefinition INSTANCE;

    public ConsentStatusProviderDefinition() {
        super(2);
    }

    @NotNull
    public final ur4 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$factory");
        qa9.p(it, "it");
        // h1k is the type that ScopedProviderDefinition.create returns. The cast must name the
        // same class as aqe.d, or it throws ClassCastException.
        return new ur4((h1k) scope.t(aqe.d(h1k.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new ConsentStatusProviderDefinition();
    }
}
