/*
 * Wraps one non-null Bitmap as an immutable value. Equality, hash code and text form all come from
 * that bitmap, and both copy methods build a new holder instead of changing this one.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a card data image
 *
 * @param image image
 */
public final class CardDataImage {

	private final @NotNull Bitmap image;
	

	/**
	 * Null is rejected here, so every method below can use image without a null check.
	 */
	public CardDataImage(@NotNull final Bitmap image) {
		Intrinsics.checkNotNullParameter(image, "image");
		this.image = image;
	}

	/**
	 * Bit 1 of mask keeps the current image, and mask = 0 uses the given bitmap. The last argument is ignored.
	 */
	public static CardDataImage copy(
			CardDataImage cardDataImage,
			Bitmap bitmap, int mask,
			Object unused
	) {
		if ((mask & 1) != 0) {
			bitmap = cardDataImage.image;
		}
		return cardDataImage.copy(bitmap);
	}

	
	public final @NotNull Bitmap getImage() {
		return this.image;
	}

	public final @NotNull CardDataImage copy(@NotNull Bitmap image) {
		Intrinsics.checkNotNullParameter(image, "image");
		return new CardDataImage(image);
	}

	/**
	 * Returns the same field as getImage.
	 */
	public final @NotNull Bitmap getBitmap() {
		return this.image;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CardDataImage)) {
			return false;
		}
		CardDataImage other = (CardDataImage) obj;
		// The bitmaps are compared with their own equals through a null-tolerant helper; image
		// cannot be null here because the constructor rejects it.
		if (!Intrinsics.areEqual(this.image, other.image)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.image.hashCode();
	}

	@Override
	public @NotNull String toString() {
		StringBuilder sb = new StringBuilder("CardDataImage(image=");
		sb.append(this.image);
		sb.append(')');
		return sb.toString();
	}
}
