/*
 * Captures five arbitrary values and, when invoked as a one-argument function with a
 * CombineTransform, posts to EventBus.DEFAULT a FiveArgumentSuspendAction built from that
 * transform, the five values in order and a trailing null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineLauncher extends Lambda implements Function1 {
	final Object first;
	final Object second;
	final Object third;
	final Object fourth;
	final Object fifth;
	
	public CoroutineLauncher(Object first, Object second, Object third, Object fourth, Object fifth) {
		super(1);
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}
	
	public final void launch(@NotNull CombineTransform it) {
		Intrinsics.checkNotNullParameter(it, "it");
		EventBus.DEFAULT.post(new FiveArgumentSuspendAction(it, this.first, this.second, this.third, this.fourth, this.fifth, null));
	}
	
	@Override
	public Object invoke(Object value) {
		// The cast means any argument that is not a CombineTransform fails with
		// ClassCastException.
		this.launch((CombineTransform) value);
		return Unit.INSTANCE;
	}
}
