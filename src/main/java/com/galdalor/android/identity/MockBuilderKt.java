package com.galdalor.android.identity;

public abstract class MockBuilderKt {
   /**
    * The block fills a fresh builder; build runs only after the block returns.
    */
   public static final TransactionsFilterEntryParams buildConfig(SingleArgBlock block) {
      TransactionsFilterEntryParams.Builder builder = new TransactionsFilterEntryParams.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
