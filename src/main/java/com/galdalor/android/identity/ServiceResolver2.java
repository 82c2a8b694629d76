/*
 * Kotlin no-argument function object that resolves a JourneyConfiguration2 from the root scope of
 * the Koin instance reached through the captured component. It forwards the stored qualifier and
 * parameter supplier to that lookup, then passes the result to block and returns whatever block
 * returns.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver2 extends Lambda implements Function0 {
  final ComponentCallbacks owner;
  final Qualifier qualifier;
  final Function0 parameters;
  final Function1 block;

  public ServiceResolver2(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters,
    Function1 block) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.block = block;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks callbacks = owner;
    Qualifier resolvedQualifier = qualifier;
    Function0 resolvedParameters = parameters;
    // The lookup runs on each invoke rather than at construction, so Koin must already be started
    // when this is called.
    Object resolved = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), resolvedQualifier, resolvedParameters);
    return block.invoke(resolved);
  }
}
