package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.h1k;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.nn0;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ScopedProviderDefinition extends x0a implements l98 {
    @NotNull
    public static final ScopedProviderDefinition INSTANCE;

    public ScopedProviderDefinition() {
        super(2);
    }

    @NotNull
    public final h1k create(@NotNull dhf $this$factory, @NotNull v26 it) {
        qa9.p($this$factory, "$this$factory");
        qa9.p(it, "it");
        // nn0 wraps the very dhf passed in, so each h1k stays tied to the scope that made it.
        // ConsentStatusProviderDefinition casts its lookup result to h1k.
        return new h1k(new nn0($this$factory));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new ScopedProviderDefinition();
    }
}
