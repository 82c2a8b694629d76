/*
 * Immutable display model for one pocket list item: it keeps the source Pocket together with ten
 * values used to show it. Construction rejects null for six fields and stores the other five as
 * given. equals compares all eleven fields, hashCode folds them in the same order with a factor of
 * 31, and toString prints them in constructor order.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PocketItemModel {

    @NotNull
    private final TextColor.AttributeColor colorAttr;

    @NotNull
    private final DeferredText captionError;

    /**
     * Null means no icon; it adds 0 to the hash.
     */
    @Nullable
    private final IconResource icon;

    /**
     * Compared like any other field, so two models with the same id but a different title are not
     * equal.
     */
    @NotNull
    private final String id;

    /**
     * Part of equals and hashCode, so two models with identical display values but different
     * source pockets are not equal.
     */
    @NotNull
    private final Pocket originalItem;

    /**
     * Null is not equal to zero in equals, yet both hash to 0, since Integer 0 hashes to 0.
     */
    @Nullable
    private final Integer progress;

    @Nullable
    private final DeferredText progressCaptionLeft;

    @Nullable
    private final String progressCaptionRight;

    @NotNull
    private final String subtitleTextLeft;

    @Nullable
    private final DeferredText subtitleTextRight;

    @NotNull
    private final String title;

    /**
     * Null checks run before any assignment, so a null in a non-null parameter throws before any
     * field is set; nullable parameters are stored as given.
     */
    public PocketItemModel(@NotNull Pocket originalItem, @NotNull String id, @NotNull String title, @NotNull String subtitleTextLeft, @Nullable DeferredText subtitleTextRight, @Nullable IconResource icon, @Nullable Integer progress, @Nullable DeferredText progressCaptionLeft, @Nullable String progressCaptionRight, @NotNull TextColor.AttributeColor colorAttr, @NotNull DeferredText captionError) {
        Intrinsics.checkNotNullParameter(originalItem, "originalItem");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitleTextLeft, "subtitleTextLeft");
        Intrinsics.checkNotNullParameter(colorAttr, "colorAttr");
        Intrinsics.checkNotNullParameter(captionError, "captionError");
        this.originalItem = originalItem;
        this.id = id;
        this.title = title;
        this.subtitleTextLeft = subtitleTextLeft;
        this.subtitleTextRight = subtitleTextRight;
        this.icon = icon;
        this.progress = progress;
        this.progressCaptionLeft = progressCaptionLeft;
        this.progressCaptionRight = progressCaptionRight;
        this.colorAttr = colorAttr;
        this.captionError = captionError;
    }

    @NotNull
    public final DeferredText getCaptionError() {
        return this.captionError;
    }

    @NotNull
    public final TextColor.AttributeColor getColorAttr() {
        return this.colorAttr;
    }

    @Nullable
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final Pocket getOriginalItem() {
        return this.originalItem;
    }

    @Nullable
    public final Integer getProgress() {
        return this.progress;
    }

    @Nullable
    public final DeferredText getProgressCaptionLeft() {
        return this.progressCaptionLeft;
    }

    @Nullable
    public final String getProgressCaptionRight() {
        return this.progressCaptionRight;
    }

    @NotNull
    public final String getSubtitleTextLeft() {
        return this.subtitleTextLeft;
    }

    @Nullable
    public final DeferredText getSubtitleTextRight() {
        return this.subtitleTextRight;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PocketItemModel)) {
            return false;
        }
        PocketItemModel pocketItemModel = (PocketItemModel) obj;
        // Any one mismatch among the eleven fields gives false; areEqual counts two nulls as equal
        // and otherwise uses the field's own equals.
        if (!Intrinsics.areEqual(this.originalItem, pocketItemModel.originalItem) || !Intrinsics.areEqual(this.id, pocketItemModel.id) || !Intrinsics.areEqual(this.title, pocketItemModel.title) || !Intrinsics.areEqual(this.subtitleTextLeft, pocketItemModel.subtitleTextLeft) || !Intrinsics.areEqual(this.subtitleTextRight, pocketItemModel.subtitleTextRight) || !Intrinsics.areEqual(this.icon, pocketItemModel.icon) || !Intrinsics.areEqual(this.progress, pocketItemModel.progress) || !Intrinsics.areEqual(this.progressCaptionLeft, pocketItemModel.progressCaptionLeft) || !Intrinsics.areEqual(this.progressCaptionRight, pocketItemModel.progressCaptionRight) || !Intrinsics.areEqual(this.colorAttr, pocketItemModel.colorAttr) || !Intrinsics.areEqual(this.captionError, pocketItemModel.captionError)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the first four fields as h = h * 31 + next, then multiplies by 31 ready for the
        // next field. For example, with hashes a, b, c and d the result is
        // (((a*31+b)*31+c)*31+d)*31.
        int combined = ((((((this.originalItem.hashCode() * 31) + Objects.hashCode(this.id)) * 31) + Objects.hashCode(this.title)) * 31) + Objects.hashCode(this.subtitleTextLeft)) * 31;
        DeferredText deferredText = this.subtitleTextRight;
        // Each nullable field adds 0 when null before the next multiply by 31, so null and a value
        // hashing to 0 land alike.
        int withSubtitleRight = (combined + (deferredText == null ? 0 : deferredText.hashCode())) * 31;
        IconResource drawableProvider = this.icon;
        int withIcon = (withSubtitleRight + (drawableProvider == null ? 0 : drawableProvider.hashCode())) * 31;
        Integer num = this.progress;
        int withProgress = (withIcon + (num == null ? 0 : num.hashCode())) * 31;
        DeferredText deferredText2 = this.progressCaptionLeft;
        int withCaptionLeft = (withProgress + (deferredText2 == null ? 0 : deferredText2.hashCode())) * 31;
        String str = this.progressCaptionRight;
        // Ends with progressCaptionRight, then colorAttr, then captionError, which is added
        // without a final multiply; int overflow just wraps around.
        return this.captionError.hashCode() + ((this.colorAttr.hashCode() + ((withCaptionLeft + (str != null ? str.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        // Output starts with PocketItem, not the class name; null fields print as null through
        // StringBuilder.append.
        StringBuilder builder = new StringBuilder("PocketItem(originalItem=");
        builder.append(this.originalItem);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitleTextLeft=");
        builder.append(this.subtitleTextLeft);
        builder.append(", subtitleTextRight=");
        builder.append(this.subtitleTextRight);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", progressCaptionLeft=");
        builder.append(this.progressCaptionLeft);
        builder.append(", progressCaptionRight=");
        builder.append(this.progressCaptionRight);
        builder.append(", colorAttr=");
        builder.append(this.colorAttr);
        builder.append(", captionError=");
        builder.append(this.captionError);
        builder.append(")");
        return builder.toString();
    }
}
