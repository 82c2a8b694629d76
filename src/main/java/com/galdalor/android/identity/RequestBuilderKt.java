package com.galdalor.android.identity;

import java.util.Locale;

public abstract class RequestBuilderKt {
    /**
     * The builder starts with only Locale.US available. The initializer runs afterwards, so it can
     * replace that list.
     */
    public static final LocaleSelectorConfiguration create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        LocaleSelectorConfiguration.Builder builder = new LocaleSelectorConfiguration.Builder();
        builder.setAvailableLocales(CollectionsUtil2.listOf(Locale.US));
        initializer.invoke(builder);
        return builder.build();
    }

    /**
     * Default-argument bridge. When bit 0 of i is set, no initializer was given, so the US-only
     * default is used unchanged.
     */
    public static LocaleSelectorConfiguration createDefault$default(SingleArgBlock singleArgBlock, int i, Object obj) {
        if ((i & 1) != 0) {
            singleArgBlock = NoOpBuilderInitializer.INSTANCE;
        }
        return create(singleArgBlock);
    }
}
