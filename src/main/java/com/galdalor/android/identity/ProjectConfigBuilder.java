/*
 * Collects a project name, an application name and custom properties through setters, then build()
 * turns them into a RemoteConfigConfiguration.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable builder. Both names must be set before build. Custom properties are optional and start
 * from an empty map.
 */
public final class ProjectConfigBuilder {

   @Nullable
   private String projectName;

   @Nullable
   private String applicationName;

   @NotNull
   private Map<String, ? extends Object> customProperties;

   public ProjectConfigBuilder() {
      Map map = kotlin.collections.MapsKt.emptyMap();
      this.customProperties = map;
   }

   @NotNull
   public final RemoteConfigConfiguration build() {
      String casted;
      // projectName is checked first, so when both names are missing the exception names
      // projectName.
      if (this.projectName != null) {
         casted = this.projectName;
      } else {
         throw new IllegalStateException((String) "projectName is not optional".toString());
      }
      String applicationName;
      if (this.applicationName != null) {
         applicationName = this.applicationName;
      } else {
         throw new IllegalStateException((String) "applicationName is not optional".toString());
      }
      // build can be called more than once; each call creates a new configuration from the fields'
      // values at that moment.
      return new RemoteConfigConfiguration(casted, applicationName, this.customProperties);
   }

   @Nullable
   public final String getApplicationName() {
      return this.applicationName;
   }

   @NotNull
   public final Map<String, Object> getCustomProperties() {
      // The default from emptyMap is read-only, so putting into the returned map throws
      // UnsupportedOperationException unless a mutable map was set.
      return (Map<String, Object>) this.customProperties;
   }

   @Nullable
   public final String getProjectName() {
      return this.projectName;
   }

   /**
    * Null is accepted here; the missing name is reported only when build runs.
    */
   public final void setApplicationName(@Nullable String applicationName) {
      this.applicationName = applicationName;
   }

   public final void setCustomProperties(@NotNull Map<String, ? extends Object> map) {
      Intrinsics.checkNotNullParameter(map, "<set-?>");
      this.customProperties = map;
   }

   public final void setProjectName(@Nullable String projectName) {
      this.projectName = projectName;
   }
}
