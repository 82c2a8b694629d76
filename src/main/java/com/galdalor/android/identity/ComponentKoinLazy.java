/*
 * Supplies a LoanMapper on demand by looking it up in the Koin root scope reached from the stored
 * ComponentCallbacks. The receiver, qualifier and parameters producer are captured at construction
 * and passed unchanged to every lookup.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentKoinLazy extends Lambda implements Function0 {
	final ComponentCallbacks $this_inject;
	final Qualifier $qualifier;
	final Function0 $parameters;

	public ComponentKoinLazy(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 $parameters) {
		super(0);
		this.$this_inject = $receiver;
		this.$qualifier = $qualifier;
		this.$parameters = $parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		ComponentCallbacks $this$inject$iv = this.$this_inject;
		Qualifier qualifier$iv = this.$qualifier;
		Function0 parameters$iv = this.$parameters;
		// Resolves from the root scope, not from a scope tied to this component, and repeats the
		// lookup on each invoke call.
		Scope scope = ComponentCallbackExtKt.getKoin($this$inject$iv).getScopeRegistry().getRootScope();
		Object instance = scope.get(Reflection.getOrCreateKotlinClass(LoanMapper.class), qualifier$iv, parameters$iv);
		return instance;
	}
}
