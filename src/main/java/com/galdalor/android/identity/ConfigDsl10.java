package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigDsl10 {
  /**
   * Each call uses a fresh builder. The initializer fills it, then build produces the mapper.
   */
  @NotNull
  public static final WithdrawMoneyUiDataMapper buildConfig(
      @NotNull SingleArgBlock withdrawMoneyAllConfig) {
    Intrinsics.checkNotNullParameter(withdrawMoneyAllConfig, "initializer");
    final WithdrawMoneyUiDataMapper.Builder builder = new WithdrawMoneyUiDataMapper.Builder();
    withdrawMoneyAllConfig.invoke(builder);
    return builder.build();
  }
}
