/*
 * Koin viewModel definition that builds a WelcomePresenter. It resolves the completion callback,
 * disposable resource and payload serializer from the scope and substitutes default
 * implementations for any that are absent. The disposable fallback reads the Context at parameter
 * position 0 and needs a ResourceConfig in the scope. invoke casts the receiver and parameters and
 * delegates to create.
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

public final class FilteredViewModelFactory extends Lambda implements Function2 {
  public static final FilteredViewModelFactory instance = new FilteredViewModelFactory();

  public FilteredViewModelFactory() {
    super(2);
  }

  @NotNull
  public final WelcomePresenter create(@NotNull Scope factory, @NotNull DefinitionParameters params) {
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
      // ResourceConfig is fetched with get, so a missing registration fails here; this line is
      // reached only when no DisposableResource is registered.
      disposable = new DefaultDisposableResource((Context)params.get(0), (ResourceConfig)factory.get(Reflection.getOrCreateKotlinClass(ResourceConfig.class), null, null));
    }
    // Listener5 has no fallback: when nothing is registered, null is passed to the presenter as
    // is.
    Listener5 listener = (Listener5)factory.getOrNull(Reflection.getOrCreateKotlinClass(Listener5.class), null, null);
    payloadSerializer = (PayloadSerializer)factory.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null);
    if (payloadSerializer == null) {
      payloadSerializer = new DefaultPayloadSerializer();
    }
    return new WelcomePresenter(completionCallback, disposable, listener, payloadSerializer);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    return this.create((Scope)receiver, (DefinitionParameters)parameters);
  }
}
