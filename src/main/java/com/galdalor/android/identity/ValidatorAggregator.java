/*
 * Validator that runs a fixed list of three rules in order (leading, middle, then trailing) and
 * gathers every error each returns into one new list, which is empty when none fail.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ValidatorAggregator implements Validator {
	private static final List<ValidationRule> validators;

	@Override
	public List<Exception> validate(ValidationSubject subject) {
		ArrayList<Exception> exceptions = new ArrayList<>();
		Iterator<ValidationRule> iterator = validators.iterator();

		while (iterator.hasNext()) {
			ValidationRule rule = iterator.next();
			exceptions.addAll(rule.collectErrors(subject));
		}

		return exceptions;
	}

	static {
		validators = Arrays.asList(new ValidationRule[]{new LeadingRule(null), new MiddleRule(null), new TrailingRule(null)});
	}
}
