package com.galdalor.android.identity;

public abstract class AccountUsageRepresentationBuilders {
    /**
     * The block fills a fresh builder in place. Its result is ignored, and build() is called
     * afterwards.
     */
    public static final AccountUsageRepresentation build(x88 block) {
        qa9.p(block, "block");
        AccountUsageRepresentation.AccountUsageRepresentationBuilder builder = new AccountUsageRepresentation.AccountUsageRepresentationBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
