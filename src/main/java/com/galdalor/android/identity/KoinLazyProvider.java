/*
 * Deferred lookup that resolves ConfigRepository from the root scope of the component's Koin
 * container each time it is invoked. It passes the stored qualifier and parameter supplier through
 * and keeps no cached result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KoinLazyProvider extends Lambda implements Function0 {

  final KoinComponentHolder component;
  final TextSource qualifier;
  final Function0 parameters;

  public KoinLazyProvider(KoinComponentHolder component, TextSource qualifier, Function0 parameters) {
    super(0);
    this.component = component;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    // getKoin is called on every invocation, so the container current at call time is used.
    KoinContainer koin = this.component.getKoin();
    TextSource qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), qualifier, parameters);
  }
}
