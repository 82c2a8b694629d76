package com.galdalor.android.identity;

/**
 * Function0 bound to refreshList on the given ScheduledPaymentsFragment receiver.
 */
public final class RefreshListFunction extends FunctionReferenceAdapter implements Function0 {
	public RefreshListFunction(Object receiver) {
		super(0, receiver, ScheduledPaymentsFragment.class, "refreshList", "refreshList()V", 0);
	}

	@Override
	public Object invoke() {
		invokeRefreshList();
		return KotlinUnit.UNIT;
	}

	/**
	 * receiver must be a ScheduledPaymentsFragment, or the cast throws.
	 */
	public final void invokeRefreshList() {
		((ScheduledPaymentsFragment)receiver).refreshList();
	}
}
