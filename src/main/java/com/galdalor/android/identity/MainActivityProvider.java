/*
 * Koin definition function that creates a ThemeChangeDispatcher for the captured MainActivity. The
 * scope and definition parameters are only null-checked and are otherwise not used.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityProvider extends Lambda implements Function2 {
  final MainActivity activity;

  public MainActivityProvider(MainActivity mainActivity) {
    super(2);
    this.activity = mainActivity;
  }

  @NotNull
  public final ThemeChangeDispatcher provideActivityHelper(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
    Intrinsics.checkNotNullParameter(scope2, "$this$single");
    Intrinsics.checkNotNullParameter(parametersHolder, "it");
    return new ThemeChangeDispatcher(this.activity);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    // Each call builds a new dispatcher; how often that happens depends on how the definition is
    // registered.
    return provideActivityHelper((Scope) obj, (DefinitionParameters) obj2);
  }
}
