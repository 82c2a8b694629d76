package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

import com.galdalor.android.identity.client.BBIdentityAuthClient;

import org.jetbrains.annotations.NotNull;

public final class ComponentInjectionProvider extends x0a implements v88 {

  final ComponentCallbacks callbacks;

  final v88 parameters;

  final gfe qualifier;

  public ComponentInjectionProvider(ComponentCallbacks componentCallbacks, gfe qualifier, v88 parameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  @NotNull
  public final Object invoke() {
    // Each invoke performs a fresh lookup of BBIdentityAuthClient with the stored qualifier and
    // parameters. Nothing is cached here.
    return o0.l(callbacks).t(aqe.d(BBIdentityAuthClient.class), qualifier, parameters);
  }
}
