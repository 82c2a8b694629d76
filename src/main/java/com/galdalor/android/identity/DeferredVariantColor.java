/*
 * TextColor that waits for a Context before looking up its colour. It combines a base TextColor
 * with a ColorVariant through ColorResolver.resolveVariant and builds its ColorStateList from that
 * one resolved colour. Equality and hashing cover both fields, so two instances with an equal base
 * and the same variant act as the same key.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;

import com.galdalor.android.design.color.ColorVariant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredVariantColor implements TextColor {
	@NotNull
	private final TextColor base;
	@NotNull
	private final ColorVariant variant;

	public DeferredVariantColor(@NotNull TextColor base, @NotNull ColorVariant variant) {
		Intrinsics.checkNotNullParameter(base, "base");
		Intrinsics.checkNotNullParameter(variant, "variant");
		this.base = base;
		this.variant = variant;
	}

	@Override
	@ColorInt
	public int resolveColor(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return ColorResolver.resolveVariant(this.base, context, this.variant);
	}

	@Override
	@NotNull
	public ColorStateList resolveColorStateList(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// A single-colour list, so every view state gets the same resolved value.
		ColorStateList colorStateList = ColorStateList.valueOf(this.resolveColor(context));
		Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(resolve(context))");
		return colorStateList;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof DeferredVariantColor)) {
			return false;
		} else {
			DeferredVariantColor that = (DeferredVariantColor) other;
			if (!Intrinsics.areEqual(this.base, that.base)) {
				return false;
			} else {
				// base is compared with equals, while variant is compared by reference.
				return this.variant == that.variant;
			}
		}
	}

	@Override
	public int hashCode() {
		int baseHash = this.base.hashCode();
		int variantHash = this.variant.hashCode();
		// Standard 31-multiplier combination; for example, a base hash of 2 and a variant hash of
		// 5 give 67.
		return baseHash * 31 + variantHash;
	}

	@Override
	@NotNull
	public String toString() {
		return "DeferredVariantColor(base=" + this.base + ", variant=" + this.variant + ')';
	}
}
