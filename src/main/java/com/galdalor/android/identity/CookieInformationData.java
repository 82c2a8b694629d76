/*
 * Holds one cookie's details in an immutable form: lifetime, essential and optional flags, name, a
 * Usercentrics disclosure object, a session flag and labels. The data is read only through
 * getters. Labels is the only required value. The boxed fields may be null. The session flag is a
 * primitive, so it always has a value.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CookieInformationData {
   @Nullable
   private final Long lifetime;
   @Nullable
   private final Boolean essential;
   @Nullable
   private final String name;
   @Nullable
   private final ConsentDisclosureObject disclosure;
   /**
    * Primitive boolean, so unlike essential and optional it cannot express an unknown state.
    */
   private final boolean session;
   @Nullable
   private final Boolean optional;
   @NotNull
   private final CookieLabels labels;

   public CookieInformationData(@Nullable Long lifetime, @Nullable Boolean essential, @Nullable String name, @Nullable ConsentDisclosureObject disclosure, boolean session, @Nullable Boolean optional, @NotNull CookieLabels labels) {
      // The check reports the parameter under the name "cookieInformationLabels", so a null labels
      // argument fails with that name in the message.
      Intrinsics.checkNotNullParameter(labels, "cookieInformationLabels");
      super();
      this.lifetime = lifetime;
      this.essential = essential;
      this.name = name;
      this.disclosure = disclosure;
      this.session = session;
      this.optional = optional;
      this.labels = labels;
   }

   @NotNull
   public final CookieLabels getLabels() {
      return this.labels;
   }

   @Nullable
   public final Long getLifetime() {
      // Passed through unchanged; null is returned when no lifetime was supplied.
      return this.lifetime;
   }

   @Nullable
   public final Boolean getOptional() {
      return this.optional;
   }

   @Nullable
   public final ConsentDisclosureObject getDisclosure() {
      return this.disclosure;
   }

   @Nullable
   public final String getName() {
      return this.name;
   }

   public final boolean isSession() {
      return this.session;
   }

   @Nullable
   public final Boolean getEssential() {
      return this.essential;
   }
}
