package com.galdalor.android.identity;

public abstract class ConfigBuilderKt29
{
  /**
   * The block fills in a fresh builder, and build runs only after the block returns.
   */
  public static final DebitCardItem2 build(SingleArgBlock block)
  {
    Intrinsics.p(block, "block");
    DebitCardItem2.Builder builder = new DebitCardItem2.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
