/*
 * Holds a value together with an int index in two final fields.
 */
package com.galdalor.android.identity;

public final class ValueIndexPair {
	final Object value;
	final int index;

	public ValueIndexPair(Object value, int index) {
		this.value = value;
		this.index = index;
	}
}
