/*
 * Single-method contract that hands a char array and a length to an implementation.
 */
package com.galdalor.android.identity;

public interface CharWriter {
	void write(char[] chars, int length);
}
