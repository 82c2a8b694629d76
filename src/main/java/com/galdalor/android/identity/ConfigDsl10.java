/*
 * Builds a WithdrawMoneyUiDataMapper by handing a fresh Builder to the caller's initializer, which
 * sets options on it, and then building the result; a null initializer fails before any builder
 * exists.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl10 {
  @NotNull
  public static final WithdrawMoneyUiDataMapper buildConfig(
      @NotNull Function1 withdrawMoneyAllConfig) {
    Intrinsics.checkNotNullParameter(withdrawMoneyAllConfig, "initializer");
    final WithdrawMoneyUiDataMapper.Builder builder = new WithdrawMoneyUiDataMapper.Builder();
    withdrawMoneyAllConfig.invoke(builder);
    return builder.build();
  }
}
