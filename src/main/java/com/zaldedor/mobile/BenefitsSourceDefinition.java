package com.zaldedor.mobile;

import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.g1a;
import com.galdalor.android.identity.iz1;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.uz1;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.yz1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class BenefitsSourceDefinition extends x0a implements l98 {
    @NotNull
    public static final BenefitsSourceDefinition INSTANCE;

    public BenefitsSourceDefinition() {
        super(2);
    }

    @NotNull
    public final uz1 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Three scope results are taken left to right: BenefitsClientApi, iz1, then g1a. Each cast
        // must name the same class as aqe.d. BenefitsResponseMapperDefinition builds an iz1. The
        // yz1 is returned as uz1.
        return new yz1((BenefitsClientApi) scope.t(aqe.d(BenefitsClientApi.class), null, null), (iz1) scope.t(aqe.d(iz1.class), null, null), (g1a) scope.t(aqe.d(g1a.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new BenefitsSourceDefinition();
    }
}
