/*
 * One Predicate class for three test strategies, chosen by kind. Each strategy is given the
 * captured function and argument plus the tested object.
 */
package com.galdalor.android.identity;

import java.util.function.Function;
import java.util.function.Predicate;

public final class SwitchPredicate2 implements Predicate {
	public final int kind;
	public final Function function;
	public final Object argument;

	public SwitchPredicate2(Function function, Object obj, int kind) {
		this.kind = kind;
		this.function = function;
		this.argument = obj;
	}

	@Override
	public final boolean test(Object obj) {
		int kind = this.kind;
		Object argument = this.argument;
		Function function = this.function;
		// Kinds 0 and 1 select their matchers; any other kind, such as 2 or -1, falls to
		// FunctionResultFilter.
		switch (kind) {
			case 0:
				return FunctionResultMatcher.matches(function, argument, obj);
			case 1:
				return FunctionResultCondition.matches(function, argument, obj);
			default:
				return FunctionResultFilter.matches(function, argument, obj);
		}
	}
}
