package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;

import org.jetbrains.annotations.NotNull;

public final class NotificationsScopeLambda extends Lambda implements Function2 {
   final NotificationsConfiguration $this_single;

   public NotificationsScopeLambda(NotificationsConfiguration configuration) {
      super(2);
      this.$this_single = configuration;
   }

   @NotNull
   public final NotificationsConfiguration resolve(@NotNull Scope2 $this$scoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      return $this_single;
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.resolve((Scope2) scope, (ParametersHolder) parameters);
   }
}
