/*
 * When invoked, fetches an AccountDetailsState from the Koin root scope reached through the stored
 * component callbacks, passing along the stored qualifier and parameter supplier.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjector extends Lambda implements Function0 {

  final ComponentCallbacks callbacks;
  final TextSource qualifier;
  final Function0 parameters;


  public KoinInjector(ComponentCallbacks callbacks,
      TextSource qualifier,
      Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  @NotNull
  public final Object invoke() {
    ComponentCallbacks callbacks = this.callbacks;
    TextSource qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    // Always asks the root scope rather than a narrower one, and keeps no cached result, so every
    // invoke repeats the lookup.
    return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountDetailsState.class), qualifier, parameters);
  }

}
