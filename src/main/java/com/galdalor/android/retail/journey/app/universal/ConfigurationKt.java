package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class ConfigurationKt {
    /**
     * Runs the initializer on a fresh builder and builds once, so each call yields an independent
     * configuration.
     */
    public static final UniversalJourneyConfiguration build(SingleArgBlock block0) {
        Intrinsics.p(block0, "initializer");
        UniversalJourneyConfiguration.Builder builder = new UniversalJourneyConfiguration.Builder();
        block0.invoke(builder);
        return builder.build();
    }
}
