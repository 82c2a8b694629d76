package com.galdalor.android.identity;

public abstract class ConfigBuilderKt22 {
   /**
    * The block fills a fresh builder; build runs only after the block returns.
    */
   public static final AccountDetailsExtraLoanInfoRowsConfiguration buildConfig(SingleArgBlock block) {
      AccountDetailsExtraLoanInfoRowsConfiguration.Builder builder = new AccountDetailsExtraLoanInfoRowsConfiguration.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
