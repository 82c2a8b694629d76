/*
 * Declares a single yes-or-no query that reports whether something is currently available.
 */
package com.galdalor.android.identity;

public interface Availability2 {

	boolean isAvailable();

}
