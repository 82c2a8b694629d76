/*
 * Matcher that accepts only null and describes itself as "null"; the notNullValue factories negate
 * it through NotMatcher.
 */
package com.galdalor.android.identity;

public final class NullMatcher extends TypeSafeMatcher {

	public static TypedEventEmitter notNullValue() {
		return NotMatcher.not(newNullMatcher());
	}

	public static <T> TypedEventEmitter notNullValue(Class<T> type) {
		return NotMatcher.not(newNullMatcher(type));
	}

	/**
	 * Creates a matcher that matches only <code>null</code> references.
	 */
	public static TypedEventEmitter newNullMatcher() {
		return new NullMatcher();
	}

	public static <T> TypedEventEmitter newNullMatcher(Class<T> type) {
		return new NullMatcher();
	}

	@Override
	public void handleUpdate(MessageFormatter handler) {
		handler.withPrefix("null");
	}

	@Override
	public boolean contains(Object item) {
		return item == null;
	}
}
