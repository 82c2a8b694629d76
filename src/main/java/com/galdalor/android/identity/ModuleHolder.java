/*
 * Builds one dependency module at class load, configured by ModuleConfigurer.INSTANCE, and returns
 * that same instance from every getModule call.
 */
package com.galdalor.android.identity;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
import org.jetbrains.annotations.NotNull;

public abstract class ModuleHolder {
	@NotNull
	private static final Module module;

	@NotNull
	public static final Module getModule() {
		return module;
	}

	static {
		module = ModuleKt.module(false, false, ModuleConfigurer.INSTANCE);
	}
}
