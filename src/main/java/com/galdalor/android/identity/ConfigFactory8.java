package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-2 factory for the push module's NotificationSettings (all defaults), the settings
 * PushNotificationManager and NotificationDisplay take. The parameters and the scope are both ignored.
 */
public final class ConfigFactory8 extends Lambda implements Function2 {
   public static final ConfigFactory8 instance;

   public ConfigFactory8() {
      super(2);
   }

   @NotNull
   public final NotificationSettings create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new NotificationSettings();
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return this.create((Scope)scope, (DefinitionParameters)parameters);
   }

   static {
      // One shared instance is created when the class loads.
      ConfigFactory8 factory = new ConfigFactory8();
      instance = factory;
   }
}
