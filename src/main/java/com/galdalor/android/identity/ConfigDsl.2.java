package com.galdalor.android.identity;

public abstract class ConfigDsl {

    /**
     * Applies init to a new builder and returns the built config.
     */
    public static final DslConfig build(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "init");
        DslConfig.Builder builder = new DslConfig.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
