/*
 * Immutable wrapper around a number of seconds with value semantics. The static helpers take the
 * raw double, so callers can compare, hash and print the value without an instance, and the
 * instance methods delegate to them.
 */
package com.galdalor.android.identity;

public final class DebounceSeconds {
	private final double seconds;
	
	private DebounceSeconds(double seconds) {
		this.seconds = seconds;
	}
	
	public static final DebounceSeconds of(double seconds) {
		return new DebounceSeconds(seconds);
	}
	
	public static double unboxSeconds(double seconds) {
		return seconds;
	}
	
	public static boolean equalsImpl(double seconds, Object other) {
		// Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
		// Double.hashCode in hashCodeImpl.
		return other instanceof DebounceSeconds ? Double.compare(seconds, ((DebounceSeconds) other).getSeconds()) == 0 : false;
	}
	
	public static final boolean isEqual(double first, double second) {
		return Double.compare(first, second) == 0;
	}
	
	public static int hashCodeImpl(double seconds) {
		return Double.hashCode(seconds);
	}
	
	public static String toStringImpl(double seconds) {
		StringBuilder builder = new StringBuilder();
		builder.append("DebounceSeconds(seconds=");
		// For 1.5 this yields DebounceSeconds(seconds=1.5).
		builder.append(seconds);
		builder.append(')');
		return builder.toString();
	}
	
	public final double unwrap() {
		return this.seconds;
	}
	
	@Override
	public boolean equals(Object other) {
		return equalsImpl(this.seconds, other);
	}
	
	public final double getSeconds() {
		return this.seconds;
	}
	
	@Override
	public int hashCode() {
		return hashCodeImpl(this.seconds);
	}
	
	@Override
	public String toString() {
		return toStringImpl(this.seconds);
	}
}
