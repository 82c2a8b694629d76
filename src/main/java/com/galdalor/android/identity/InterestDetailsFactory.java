package com.galdalor.android.identity;

public abstract class InterestDetailsFactory {

    /**
     * The block fills a new builder; build runs after it returns.
     */
    public static final InterestDetails2 create(SingleArgBlock block) {
        NullChecks.checkParameter(block, "block");
        InterestDetails2.Builder builder = new InterestDetails2.Builder();
        block.invoke(builder);
        return builder.build();
    }

}
