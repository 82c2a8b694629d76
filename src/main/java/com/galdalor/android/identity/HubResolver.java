/*
 * A two-argument function that resolves an Availability within a scope. It looks one up in the
 * registry's root scope by type and by an instance id derived from the lazy owner. If none is
 * found it builds a DefaultAvailability from the scope's Android context.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HubResolver extends Lambda implements Function2 {
   final Lazy owner;

   @NotNull
   public final Availability resolveHub(@NotNull ResolverScope $this$scoped, @NotNull ScopeParameters it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The id is computed from the Lazy on each call, so the lookup follows whatever that Lazy
      // resolves to.
      StatementsInstanceId instanceId = AccountStatementsJourneyViewModel.instanceIdFrom(this.owner);
      // Looks up by class and instance id, with null as the last argument; a null result means
      // nothing is registered for that pair.
      Availability availability = (Availability) $this$scoped.getComponent().getRegistry().getRoot().rootValue(Reflection.getOrCreateKotlinClass(Availability.class), instanceId, null);
      // Falls back to a default implementation when none is registered in the root scope.
      return availability == null ? new DefaultAvailability(AndroidContexts.from($this$scoped)) : availability;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      // The untyped entry point casts its two arguments to a scope and its parameters, in that
      // order.
      return this.resolveHub((ResolverScope) o, (ScopeParameters) o1);
   }

   public HubResolver(Lazy owner) {
      super(2);
      this.owner = owner;
   }
}
