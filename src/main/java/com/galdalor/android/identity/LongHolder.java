/*
 * Mutable, serializable box for a long; toString prints just the number, e.g. "42".
 */
package com.galdalor.android.identity;

import java.io.Serializable;

public final class LongHolder implements Serializable {
	/** The value */
	public long value;
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
