package com.galdalor.android.identity;

public abstract class DslBuilders4 {
    /**
     * init configures a fresh builder and build() runs only afterwards, so every setting must be
     * made inside init.
     */
    public static final TravelNoticeDetailsParams build(SingleArgBlock init) {
        Intrinsics.checkNotNullParameter(init, "init");
        TravelNoticeDetailsParams.Builder builder = new TravelNoticeDetailsParams.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
