/*
 * Two-argument function, with its arity declared by super(2), that answers a dependency request
 * with the Application held by owner. The scope and parameters are only null-checked, so the
 * result depends on owner.application alone.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda implements Function2 {

  final ApplicationHolder owner;

  public ApplicationProvider(ApplicationHolder owner) {
    super(2);
    this.owner = owner;
  }

  @NotNull
  public final Application provideApplication(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    // Read at call time, not at construction, so it reflects owner's field when the definition
    // runs.
    return (Application) this.owner.application;
  }

  @Override
  public Object invoke(Object receiver, Object params) {
    return this.provideApplication((Scope) receiver, (DefinitionParameters) params);
  }
}
