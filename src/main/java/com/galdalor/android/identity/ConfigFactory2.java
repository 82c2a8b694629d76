package com.galdalor.android.identity;

public abstract class ConfigFactory2 {

    /**
     * Runs init on a fresh builder and then builds, so each call returns a new ExitParams.
     */
    public static final ExitParams buildConfig(x88 init) {
        qa9.p(init, "init");
        ExitParams.Builder builder = new ExitParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
