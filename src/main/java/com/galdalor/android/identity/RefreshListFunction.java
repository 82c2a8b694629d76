/*
 * A bound reference to ScheduledPaymentsFragment.refreshList: invoke calls refreshList on the
 * receiver given at construction and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshListFunction extends FunctionReferenceImpl implements Function0 {
	public RefreshListFunction(Object receiver) {
		// The receiver must be a ScheduledPaymentsFragment, because invokeRefreshList casts it to
		// that type before calling.
		super(0, receiver, ScheduledPaymentsFragment.class, "refreshList", "refreshList()V", 0);
	}

	@Override
	public Object invoke() {
		invokeRefreshList();
		return Unit.INSTANCE;
	}

	public final void invokeRefreshList() {
		((ScheduledPaymentsFragment)receiver).refreshList();
	}
}
