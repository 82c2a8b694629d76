package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BlockBuilders3 {
  /**
   * Uses a new Builder on every call, and block configures it before build.
   */
  public static final AccountsNavigationParams buildBlock(Function1 block) {
    Intrinsics.checkNotNullParameter(block, "block");
    AccountsNavigationParams.Builder builder = new AccountsNavigationParams.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
