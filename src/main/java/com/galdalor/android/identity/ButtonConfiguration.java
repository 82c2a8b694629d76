/*
 * Label subtype that pairs a button's text with its predefined button type and its customization;
 * all three must be non-null.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIButtonType;

import org.jetbrains.annotations.NotNull;

public final class ButtonConfiguration extends Label {
	@NotNull
	private final PredefinedUIButtonType type;
	@NotNull
	private final ButtonCustomization customization;

	public ButtonConfiguration(@NotNull String label, @NotNull PredefinedUIButtonType type, @NotNull ButtonCustomization customization) {
		// Java requires the super call first, so label reaches Label before its null check runs.
		super(label);
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(customization, "customization");
		this.type = type;
		this.customization = customization;
	}

	@NotNull
	public final ButtonCustomization getCustomization() {
		return this.customization;
	}

	@NotNull
	public final PredefinedUIButtonType getType() {
		return this.type;
	}
}
