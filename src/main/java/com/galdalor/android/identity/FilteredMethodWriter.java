/*
 * Method writer that works on a given mapper: it normalizes the name of the available value and
 * selects that single name on the selector for the mapper. A null mapper makes it write nothing.
 */
package com.galdalor.android.identity;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.helpers.MethodFilter;

public final class FilteredMethodWriter extends BaseMethodWriter {

	final BaseMethodWriter delegate;

	public FilteredMethodWriter(BaseMethodWriter delegate, Class type, MethodFilter methodFilter) {
		super(type, methodFilter);
		this.delegate = delegate;
	}

	@Override
	public void writeValues(BidirectionalMapper mapper, ValueEvaluator available) {
		if (mapper == null) {
			return;
		}

		selectorFor(mapper).select(new String[]{NameNormalizer.normalize(available.getName())});
	}
}
