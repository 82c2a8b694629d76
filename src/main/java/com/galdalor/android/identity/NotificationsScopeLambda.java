/*
 * A Koin definition body that always hands back the NotificationsConfiguration captured at
 * construction and ignores the scope and parameters it receives. invoke is the untyped
 * two-argument entry; it casts its arguments and delegates to resolve.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsScopeLambda extends Lambda implements Function2 {
   final NotificationsConfiguration $this_single;

   public NotificationsScopeLambda(NotificationsConfiguration configuration) {
      super(2);
      this.$this_single = configuration;
   }

   @NotNull
   public final NotificationsConfiguration resolve(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
      // Both arguments must be non-null even though neither is used; a null one throws before the
      // configuration is returned.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return $this_single;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.resolve((Scope) scope, (DefinitionParameters) parameters);
   }
}
