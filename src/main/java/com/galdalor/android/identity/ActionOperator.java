/*
 * Holds a non-null h90 and, when called, casts its argument to sbh and lifts it into a jkc built
 * from this operator and that sbh twice.
 */
package com.galdalor.android.identity;

public final class ActionOperator implements fbc.b {

	final h90 action;

	/**
	 * @param action the action, must not be null
	 */
	public ActionOperator(final h90 action) {
		if (action == null) {
			throw new NullPointerException("Action can not be null");
		}
		this.action = action;
	}

	public sbh lift(final sbh child) {
		return new jkc(this, child, child);
	}

	@Override
	public Object call(final Object t1) {
		return lift((sbh) t1);
	}
}
