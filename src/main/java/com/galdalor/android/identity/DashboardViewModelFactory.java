/*
 * Koin viewModel definition that assembles a WelcomeScreen2 from three collaborators. For each one
 * it asks the scope first and, when nothing is registered, falls back to a default implementation.
 * Only the disposable resource fallback needs more input: the Context at position 0 of the
 * definition parameters and a ResourceConfig that must be resolvable from the scope. invoke casts
 * the receiver and parameters and delegates to create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DashboardViewModelFactory extends Lambda implements Function2 {
  public static final DashboardViewModelFactory instance = new DashboardViewModelFactory();

  public DashboardViewModelFactory() {
    super(2);
  }

  @NotNull
  public final WelcomeScreen2 create(@NotNull Scope factory, @NotNull DefinitionParameters params) {
    CompletionCallback3 completionCallback;
    DisposableResource disposable;
    PayloadSerializer payloadSerializer;
    Intrinsics.checkNotNullParameter(factory, "$this$viewModel");
    Intrinsics.checkNotNullParameter(params, "params");
    completionCallback = (CompletionCallback3)factory.getOrNull(Reflection.getOrCreateKotlinClass(CompletionCallback3.class), null, null);
    if (completionCallback == null) {
      completionCallback = new DefaultCompletionCallback();
    }
    disposable = (DisposableResource)factory.getOrNull(Reflection.getOrCreateKotlinClass(DisposableResource.class), null, null);
    if (disposable == null) {
      // ResourceConfig is fetched with get rather than getOrNull, so this fallback fails if none
      // is registered; the Context parameter is read only when this fallback runs.
      disposable = new DefaultDisposableResource((Context)params.get(0), (ResourceConfig)factory.get(Reflection.getOrCreateKotlinClass(ResourceConfig.class), null, null));
    }
    payloadSerializer = (PayloadSerializer)factory.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
    if (payloadSerializer == null) {
      payloadSerializer = new DefaultPayloadSerializer();
    }
    return new WelcomeScreen2(completionCallback, disposable, payloadSerializer);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    return this.create((Scope)receiver, (DefinitionParameters)parameters);
  }
}
