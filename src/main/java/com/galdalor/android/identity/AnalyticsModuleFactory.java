/*
 * Function2 lambda used as a Koin definition that builds an AnalyticsConfiguration from the
 * captured application and three custom configuration values. Both the application and the
 * backbase object are fixed at construction. When Koin resolves the definition, it calls invoke
 * with the requesting scope and parameters, and invoke casts them and delegates to create. Neither
 * argument is read beyond its null check.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.zaldedor.mobile.common.BackbaseCustomConfiguration;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsModuleFactory extends Lambda implements Function2 {
   final ZaldedorApplication application;
   final Backbase backbase;

   public AnalyticsModuleFactory(ZaldedorApplication application, Backbase backbase) {
      super(2);
      this.application = application;
      this.backbase = backbase;
   }

   @NotNull
   public final AnalyticsConfiguration create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      BrandAnalyticsConfig config = BrandAnalyticsConfig.INSTANCE;
      ZaldedorApplication application = this.application;
      // Builds a new tracker on every call. The Piwik server, site id and user id salt are read from the
      // Backbase custom configuration at that moment, not at construction.
      return config.createTracker(application, BackbaseConfigValues.getCustomValue(this.backbase, BackbaseCustomConfiguration.PIWIK_API_URL), BackbaseConfigValues.getCustomValue(this.backbase, BackbaseCustomConfiguration.PIWIK_SITE_ID), BackbaseConfigValues.getCustomValue(this.backbase, BackbaseCustomConfiguration.ANALYTICS_USER_ID_SALT));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // The casts are unchecked, so arguments that are not a Scope and DefinitionParameters throw
      // ClassCastException before create runs.
      return this.create((Scope)scope, (DefinitionParameters)parameters);
   }
}
