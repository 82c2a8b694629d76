/*
 * Builds an AccountDetailsExtraLoanInfoRowsConfiguration by running the caller's block once on a
 * new Builder and returning build(). Whatever the block returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;

public abstract class ConfigBuilderKt22 {
   public static final AccountDetailsExtraLoanInfoRowsConfiguration buildConfig(Function1 block) {
      AccountDetailsExtraLoanInfoRowsConfiguration.Builder builder = new AccountDetailsExtraLoanInfoRowsConfiguration.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
