package com.galdalor.android.identity;

public abstract class ConfigBuilderDsl {
    /**
     * Each call starts from a fresh builder, so nothing set by one initializer carries into the
     * next result.
     */
    public static final GetTravelDestinationsParams build(x88 initializer) {
        qa9.p(initializer, "initializer");
        GetTravelDestinationsParams.Builder getTravelDestinationsParamsBuilder = new GetTravelDestinationsParams.Builder();
        initializer.invoke(getTravelDestinationsParamsBuilder);
        return getTravelDestinationsParamsBuilder.build();
    }
}
