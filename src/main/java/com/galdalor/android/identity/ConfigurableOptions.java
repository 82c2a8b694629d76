/*
 * Fluent, cloneable holder of one jki value. Each with method builds a jki and passes it to
 * setOptions, which stores the result of azd.d and returns this same instance so that calls can be
 * chained. The field starts as the no-op factory, and clone copies fields shallowly.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public abstract class ConfigurableOptions implements Cloneable {

	private jki options = NoOpObserverHolder.getNoOpFactory();

	private ConfigurableOptions self() {
		return this;
	}

	@Override
	public final ConfigurableOptions clone() {
		try {
			return (ConfigurableOptions) super.clone();
		} catch (final CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
	}

	@NonNull
	public final ConfigurableOptions withDefaultOptions() {
		return setOptions(NoOpObserverHolder.getNoOpFactory());
	}

	public final jki getOptions() {
		return options;
	}

	@NonNull
	public final ConfigurableOptions withIntOption(final int i) {
		return setOptions(new AnimationTransitionFactory(i));
	}

	@NonNull
	public final ConfigurableOptions setOptions(@NonNull final jki options) {
		this.options = azd.d(options);
		return self();
	}

	@NonNull
	public final ConfigurableOptions withPolicy(@NonNull final ClickListenerAdapter.ViewClickHandler viewClickHandler) {
		return setOptions(new DataSourceCacheFactory(viewClickHandler));
	}
}
