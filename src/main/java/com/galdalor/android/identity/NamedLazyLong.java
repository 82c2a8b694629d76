/*
 * Task whose delay is not fixed: getDelayNanos invokes provider on every call and converts its
 * Number result to long.
 */
package com.galdalor.android.identity;

public final class NamedLazyLong extends Task {
	final String name;
	final Function0 provider;

	public NamedLazyLong(String name, Function0 provider) {
		super(name, false, 2, null);
		this.name = name;
		this.provider = provider;
	}

	@Override
	public long getDelayNanos() {
		return ((Number)provider.invoke()).longValue();
	}
}
