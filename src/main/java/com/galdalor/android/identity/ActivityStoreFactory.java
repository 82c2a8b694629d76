/*
 * Builds a Koin module for one AppActivity on demand. The zero-argument function holds the
 * activity, and each invoke hands it to AppModuleInitializer, which supplies the module's
 * definitions.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import com.galdalor.android.retail.journey.app.common.AppActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class ActivityStoreFactory extends Lambda implements Function0 {
	public ActivityStoreFactory(AppActivity activity) {
		super(0);
		this.activity = activity;
	}

	final AppActivity activity;

	@NotNull
	@Override
	final public Module invoke() {
		// The two false flags go to Koin's module builder unchanged. Every call builds a new
		// Module, so invoking this twice gives two separate modules.
		return org.koin.dsl.ModuleKt.module(false, false, new AppModuleInitializer(this.activity));
	}
}
