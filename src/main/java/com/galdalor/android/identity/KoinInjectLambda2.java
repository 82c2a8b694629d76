/*
 * Lazy-injection thunk for Koin. Each invoke gets the Koin instance tied to the given
 * ComponentCallbacks and resolves a SingleValueWrapper from its root scope, using the stored
 * qualifier and parameters. It then passes that value through the block and returns the block's
 * result.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinInjectLambda2 extends Lambda implements Function0 {
   final ComponentCallbacks $this_inject;
   final TextSource $qualifier;
   final Function0 $parameters;
   final Function1 $block;

   public KoinInjectLambda2(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters, Function1 block) {
      // Arity 0 matches Function0, so invoke takes no arguments.
      super(0);
      this.$this_inject = callbacks;
      this.$qualifier = qualifier;
      this.$parameters = parameters;
      this.$block = block;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.$this_inject;
      TextSource qualifier = this.$qualifier;
      Function0 parameters = this.$parameters;
      // The lookup runs again on every invoke, and nothing is cached in this class.
      Object value = ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SingleValueWrapper.class), qualifier, parameters);
      return this.$block.invoke(value);
   }
}
