/*
 * Builds a DebitCardItem2 by handing a fresh builder to the caller's block to configure, then
 * calling build on that builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt29
{
  public static final DebitCardItem2 build(Function1 block)
  {
    Intrinsics.checkNotNullParameter(block, "block");
    DebitCardItem2.Builder builder = new DebitCardItem2.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
