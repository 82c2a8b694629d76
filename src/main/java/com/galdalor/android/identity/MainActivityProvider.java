package com.galdalor.android.identity;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;

public final class MainActivityProvider extends Lambda implements Function2 {
  final MainActivity activity;

  public MainActivityProvider(MainActivity mainActivity) {
    super(2);
    this.activity = mainActivity;
  }

  /**
   * Each call builds a new ThemeChangeDispatcher around the captured activity. The parameters
   * holder is not read.
   */
  @NotNull
  public final ThemeChangeDispatcher provideActivityHelper(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
    Intrinsics.checkNotNullParameter(scope2, "$this$single");
    Intrinsics.checkNotNullParameter(parametersHolder, "it");
    return new ThemeChangeDispatcher(this.activity);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    return provideActivityHelper((Scope2) obj, (ParametersHolder) obj2);
  }
}
