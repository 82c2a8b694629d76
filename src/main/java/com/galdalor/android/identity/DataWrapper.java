/*
 * ConfigBase subtype that carries one object, rejected at construction if null, and exposes it
 * unchanged through getData.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataWrapper extends ConfigBase {
	@NotNull
	private final Object data;
	
	public DataWrapper(@NotNull Object data) {
		super();
		Intrinsics.checkNotNullParameter(data, "data");
		this.data = data;
	}
	
	@NotNull
	public final Object getData() {
		return this.data;
	}
}
