/*
 * Single-method contract that produces a value from a ResolutionContext.
 */
package com.galdalor.android.identity;

public interface Resolver5 {
	Object resolve(ResolutionContext context);
}
