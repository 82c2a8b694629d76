package com.galdalor.android.identity;

public abstract class BlockBuilders3 {
  /**
   * Uses a new Builder on every call, and block configures it before build.
   */
  public static final AccountsNavigationParams buildBlock(x88 block) {
    qa9.p(block, "block");
    AccountsNavigationParams.Builder builder = new AccountsNavigationParams.Builder();
    block.invoke(builder);
    return builder.build();
  }
}
