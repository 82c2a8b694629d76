/*
 * Reports an invalid module descriptor and then always throws. The descriptor's
 * InvalidModuleNotifier capability goes to ModuleNotifications.report before
 * InvalidModuleException is raised, with the descriptor named in its message.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

import org.jetbrains.annotations.NotNull;

public abstract class InvalidModuleHelper {
   @NotNull
   private static final ModuleCapability notifier = new ModuleCapability("InvalidModuleNotifier");

   public static final void throwInvalidModule(@NotNull ModuleDescriptor $this$throwInvalidModule) {
      Intrinsics.checkNotNullParameter($this$throwInvalidModule, "<this>");
      ModuleNotifications.report($this$throwInvalidModule.getCapability(notifier));
      throw new InvalidModuleException("Accessing invalid module descriptor " + $this$throwInvalidModule);
   }
}
