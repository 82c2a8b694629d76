/*
 * Deferred Koin lookup. On invoke it fetches a CsdHeaderConfig from the Koin container reached
 * through the owning ComponentCallbacks, using the captured qualifier and parameter supplier, and
 * passes the result through transform.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinGetter extends Lambda<Object> implements Function0<Object> {
	final ComponentCallbacks owner;

	final Qualifier qualifier;

	/**
	 * This supplier is handed to Koin's get as its parameters argument.
	 */
	final Function0 parameters;

	final Function1 transform;

	public KoinGetter(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function1 function1) {
		super(0);
		this.owner = componentCallbacks;
		this.qualifier = qualifier;
		this.parameters = function0;
		this.transform = function1;
	}

	@Override
	public final Object invoke() {
		ComponentCallbacks componentCallbacks = this.owner;
		Object o = ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CsdHeaderConfig.class), this.qualifier, this.parameters);
		// The caller receives transform's result, not the raw CsdHeaderConfig.
		return this.transform.invoke(o);
	}
}
