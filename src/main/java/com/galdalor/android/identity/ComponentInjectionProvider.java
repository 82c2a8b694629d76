/*
 * Zero-argument function that resolves a BBIdentityAuthClient from the Koin container reached
 * through the held ComponentCallbacks. It uses the stored qualifier and parameter supplier, and
 * the lookup runs each time invoke is called rather than when this object is built.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;

import com.galdalor.android.identity.client.BBIdentityAuthClient;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentInjectionProvider extends Lambda implements Function0 {

  final ComponentCallbacks callbacks;

  final Function0 parameters;

  final Qualifier qualifier;

  public ComponentInjectionProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  @NotNull
  public final Object invoke() {
    // The definition is matched by class and qualifier, and the parameters are passed to its
    // factory; Koin throws if no definition matches.
    return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), qualifier, parameters);
  }
}
