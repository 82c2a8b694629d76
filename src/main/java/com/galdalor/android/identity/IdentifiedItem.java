/*
 * Immutable item carrying a required id and name, plus optional SwitchSettingsParams extra data.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentifiedItem extends NonInstantiable16 {
   @NotNull
   private final String id;
   @NotNull
   private final String name;
   @Nullable
   private final SwitchSettingsParams extra;

   /**
    * A null id or name is rejected by the Kotlin intrinsic checks with an exception naming the
    * parameter; extra may be null, and getExtra then returns null.
    */
   public IdentifiedItem(@NotNull String id, @NotNull String name, @Nullable SwitchSettingsParams extra) {
      super(null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.extra = extra;
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @Nullable
   public final SwitchSettingsParams getExtra() {
      return this.extra;
   }
}
