/*
 * A zero-argument function that looks up the BrandStorage registered in Koin, using the stored
 * qualifier and parameter supplier. Each invoke performs a fresh lookup, so whether the same
 * object comes back depends on how BrandStorage is defined in Koin.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BrandStorageProvider extends Lambda implements Function0 {
	final ComponentCallbacks callbacks;

	final TextSource qualifier;

	final Function0 parameters;

	public BrandStorageProvider(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		ComponentCallbacks $this$get$iv = this.callbacks;
		// Koin is reached through the ComponentCallbacks and resolution uses the root scope; with
		// no matching definition, Koin throws here.
		return ComponentCallbackExtKt.getKoin($this$get$iv).getScopeRegistry().getRootScope()
				.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), this.qualifier, this.parameters);
	}
}
