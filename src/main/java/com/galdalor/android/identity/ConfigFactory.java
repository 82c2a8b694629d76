package com.galdalor.android.identity;

public abstract class ConfigFactory {
    public static final PlacesRequestParameters buildConfig(SingleArgBlock function1) {
        Intrinsics.checkNotNullParameter(function1, "initializer");
        PlacesRequestParameters.Builder builder = new PlacesRequestParameters.Builder();
        // The initializer fills a fresh builder; build runs only after it returns.
        function1.invoke(builder);
        return builder.build();
    }
}
