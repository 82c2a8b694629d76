package com.galdalor.android.identity;

public abstract class AccountUsageRepresentationItemBuilderKt {
   public static final AccountUsageRepresentationItem build(x88 block) {
      qa9.p(block, "block");
      // Every call starts from a new Builder, so block sees no earlier state.
      AccountUsageRepresentationItem.Builder builder = new AccountUsageRepresentationItem.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
