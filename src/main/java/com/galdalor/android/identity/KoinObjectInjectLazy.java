/*
 * Lazy-injection provider that resolves an instance of the captured Java class from the captured
 * Koin scope, using the qualifier and parameter supplier. The class is converted to a Kotlin class
 * reference on each call, and nothing is cached between calls.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinObjectInjectLazy extends Lambda implements Function0 {
   final Function0 parameters;
   final Scope koin;
   final TextSource qualifier;
   final Class type;

   public KoinObjectInjectLazy(Scope koin, Class type, TextSource qualifier, Function0 parameters) {
      super(0);
      this.koin = koin;
      this.type = type;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // The fields are copied into locals before the single scope lookup.
      Scope koin = this.koin;
      TextSource qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      Class type = this.type;
      return koin.get(Reflection.getOrCreateKotlinClass(type), qualifier, parameters);
   }
}
