package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleHolder {
	@NotNull
	private static final Module module;

	@NotNull
	public static final Module getModule() {
		return module;
	}

	static {
		// Built once when the class loads; every getModule call returns this instance.
		module = ModuleFactoryHelper.create$default(false, false, ModuleConfigurer.INSTANCE, 3, (Object)null);
	}
}
