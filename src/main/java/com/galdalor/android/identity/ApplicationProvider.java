package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class ApplicationProvider extends LambdaBase implements BinaryFunction {

  final ApplicationHolder owner;

  public ApplicationProvider(ApplicationHolder owner) {
    super(2);
    this.owner = owner;
  }

  @NotNull
  public final Application provideApplication(@NotNull Scope2 $receiver, @NotNull InjectionParameters it) {
    ParameterChecks.requireArgument($receiver, "$receiver");
    ParameterChecks.requireArgument(it, "it");
    // The scope and parameters are only null-checked. The owner's application field must hold an
    // Application, or the cast throws.
    return (Application) this.owner.application;
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    return this.provideApplication((Scope2) receiver, (InjectionParameters) params);
  }
}
