/*
 * Fixed list of parameter descriptions backed by a List. The varargs constructor wraps the array
 * with Arrays.asList, so the list keeps the array's size and shows changes made to the array.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

final public class ItemList5 extends AbstractDescriptionList {
	private final List<ParameterDescription> items;

	public ItemList5(ParameterDescription... items) {
		this(Arrays.asList(items));
	}

	@Override
	public ParameterDescription get(int index) {
		// An out-of-range index throws from the backing list.
		return this.items.get(index);
	}

	@Override
	public int size() {
		return this.items.size();
	}

	public ItemList5(List<ParameterDescription> items) {
		this.items = items;
	}
}
