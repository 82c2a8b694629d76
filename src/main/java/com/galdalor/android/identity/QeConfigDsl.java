package com.galdalor.android.identity;

public abstract class QeConfigDsl {
    /**
     * The initializer fills a fresh builder, and only the built config is returned.
     */
    public static final QeConfig build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "initializer");
        QeConfig.Builder builder = new QeConfig.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
