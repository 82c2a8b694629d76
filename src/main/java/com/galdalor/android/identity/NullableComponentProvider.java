/*
 * Builds quick-action button configuration on demand. invoke returns null while the owner's
 * getValue is null. Otherwise it builds a fresh configuration each call through a
 * ButtonStateConfigurator bound to the owner.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableComponentProvider extends Lambda implements Function0 {
	final QuickActionButtons owner;

	public NullableComponentProvider(QuickActionButtons quickActionButtons) {
		super(0);
		this.owner = quickActionButtons;
	}

	@Override
	@Nullable
	public final QuickActionButtonConfiguration invoke() {
		return this.owner.getValue() == null ? null : QuickActionButtonConfigurationProviderKt.quickActionButtonConfiguration(new ButtonStateConfigurator(this.owner));
	}
}
