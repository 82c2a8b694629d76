/*
 * Event with a fixed name, a changeable journey, and metadata that subclasses may override, where
 * this base returns an empty map. equals, hashCode and toString use name and journey only, never
 * metadata.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public class UserActionEvent {

   @NotNull
   private final String name;

   /**
    * Can be changed through setJourney. Because the field feeds equals and hashCode, changing it
    * while the event is held in a hash-based set or map will misplace the event.
    */
   @NotNull
   private String journey;

   @NotNull
   public Map<String, SettingValue> getMetadata() {
      // Kotlin's shared immutable empty map. The method is open so subclasses can supply entries.
      return MapsKt.emptyMap();
   }

   public UserActionEvent(@NotNull String name, @NotNull String journey) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(journey, "journey");
      this.name = name;
      this.journey = journey;
   }

   @NotNull
   public final String getJourney() {
      return this.journey;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final void setJourney(@NotNull String journey) {
      Intrinsics.checkNotNullParameter(journey, "<set-?>");
      this.journey = journey;
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("UserActionEvent(name=").append(this.name).append(", journey=").append(this.journey).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Combines as name hash times 31 plus journey hash, with int overflow wrapping. This keeps
      // it consistent with equals, which compares the same two fields.
      int result = this.name.hashCode() * 31;
      return this.journey.hashCode() + result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      }

      // Uses instanceof rather than an exact class check, so a subclass instance with the same
      // name and journey equals a base instance whatever its metadata.
      if(!(other instanceof UserActionEvent)) {
         return false;
      }

      UserActionEvent that = (UserActionEvent)other;
      if(!Intrinsics.areEqual(this.name, that.name)) {
         return false;
      }

      if(!Intrinsics.areEqual(this.journey, that.journey)) {
         return false;
      }

      return true;
   }
}
