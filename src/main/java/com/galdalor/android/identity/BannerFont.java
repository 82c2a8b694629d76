/*
 * Immutable value holding a regular Typeface, a bold Typeface and a text size in sp, with
 * value-style equality, hashing, copying and a text form. Callers either pass both typefaces
 * directly or derive them from one typeface and a Context. The static helper with a bit mask lets
 * a caller replace any subset of the three fields while copying.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BannerFont {
    @NotNull
    private final Typeface regularFont;
    @NotNull
    private final Typeface boldFont;
    private final float sizeInSp;

    public BannerFont(@NotNull Typeface regularFont, @NotNull Typeface boldFont, float sizeInSp) {
        Intrinsics.checkNotNullParameter(regularFont, "regularFont");
        Intrinsics.checkNotNullParameter(boldFont, "boldFont");
        this.regularFont = regularFont;
        this.boldFont = boldFont;
        this.sizeInSp = sizeInSp;
    }

    /**
     * Both styles are derived from the one given typeface through TypefaceExtensionsKt, with the
     * context passed to each conversion.
     */
    public BannerFont(@NotNull Context context, @NotNull Typeface typeface, float sizeInSp) {
        this(TypefaceExtensionsKt.toNormal(typeface, context), TypefaceExtensionsKt.toBold(typeface, context), sizeInSp);
    }

    /**
     * Set bits keep this font's current value instead of the passed argument: bit 1 keeps
     * regularFont, bit 2 keeps boldFont and bit 4 keeps sizeInSp. For example, mask 5 keeps the
     * regular font and the size, so only the passed boldFont is used. The trailing Object is never
     * read.
     */
    public static BannerFont e(BannerFont bannerFont, Typeface regularFont, Typeface boldFont, float sizeInSp, int mask, Object obj) {
        if ((mask & 1) != 0) {
            regularFont = bannerFont.regularFont;
        }
        if ((mask & 2) != 0) {
            boldFont = bannerFont.boldFont;
        }
        if ((mask & 4) != 0) {
            sizeInSp = bannerFont.sizeInSp;
        }
        return bannerFont.copy(regularFont, boldFont, sizeInSp);
    }

    @NotNull
    public final Typeface getRegularFont() {
        return this.regularFont;
    }

    @NotNull
    public final Typeface getBoldFont() {
        return this.boldFont;
    }

    public final float getSizeInSp() {
        return this.sizeInSp;
    }

    @NotNull
    public final BannerFont copy(@NotNull Typeface regularFont, @NotNull Typeface boldFont, float sizeInSp) {
        Intrinsics.checkNotNullParameter(regularFont, "regularFont");
        Intrinsics.checkNotNullParameter(boldFont, "boldFont");
        return new BannerFont(regularFont, boldFont, sizeInSp);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerFont)) {
            return false;
        }
        BannerFont bannerFont = (BannerFont) obj;
        if (!Intrinsics.areEqual(this.regularFont, bannerFont.regularFont)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boldFont, bannerFont.boldFont)) {
            return false;
        }
        // Float.compare counts two NaN sizes as equal and keeps 0.0 apart from -0.0, which matches
        // the Float.hashCode used in hashCode.
        return Float.compare(this.sizeInSp, bannerFont.sizeInSp) == 0;
    }

    /**
     * This accessor and the two below return the same stored fields as getBoldFont, getRegularFont
     * and getSizeInSp.
     */
    @NotNull
    public final Typeface getBoldTypeface() {
        return this.boldFont;
    }

    @NotNull
    public final Typeface getRegularTypeface() {
        return this.regularFont;
    }

    public final float getFontSizeSp() {
        return this.sizeInSp;
    }

    @Override
    public int hashCode() {
        // The hash is (regular*31 + bold)*31 + size. Every field that equals compares feeds into
        // it, so equal fonts hash alike.
        int i = this.regularFont.hashCode() * 31;
        int i1 = (this.boldFont.hashCode() + i) * 31;
        return Float.hashCode(this.sizeInSp) + i1;
    }

    @Override
    @NotNull
    public String toString() {
        return "BannerFont(regularFont=" + this.regularFont + ", boldFont=" + this.boldFont + ", sizeInSp=" + this.sizeInSp + ")";
    }
}
