/*
 * An immutable value that holds a Locale with two DeferredText values and an IconResource. It has
 * data-class style members: a null-checked constructor, copy with an optional reuse mask,
 * componentN accessors for destructuring, and equals, hashCode and toString over all four fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleSelectionModel {
    @NotNull
    private final Locale locale;
    @NotNull
    private final DeferredText primaryText;
    @NotNull
    private final DeferredText secondaryText;
    @NotNull
    private final IconResource icon;

    /**
     * Every argument is checked before any field is set. A null throws NullPointerException naming
     * the parameter, so no half-built instance can exist.
     */
    public LocaleSelectionModel(@NotNull Locale locale, @NotNull DeferredText primaryText, @NotNull DeferredText secondaryText, @NotNull IconResource icon) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.locale = locale;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.icon = icon;
    }

    /**
     * Each set bit in mask means "keep this instance's value" instead of the passed argument: 1
     * locale, 2 primaryText, 4 secondaryText, 8 icon. For example, mask = 6 reuses both texts and
     * takes locale and icon as passed.
     */
    public static LocaleSelectionModel copy$default(LocaleSelectionModel localeSelectionModel, Locale locale, DeferredText primaryText, DeferredText secondaryText, IconResource iconResource, int mask, Object obj) {
        if ((mask & 1) != 0) {
            locale = localeSelectionModel.locale;
        }
        if ((mask & 2) != 0) {
            primaryText = localeSelectionModel.primaryText;
        }
        if ((mask & 4) != 0) {
            secondaryText = localeSelectionModel.secondaryText;
        }
        if ((mask & 8) != 0) {
            iconResource = localeSelectionModel.icon;
        }
        // The chosen values still go through copy. With mask 0, every argument must therefore be
        // non-null; a null argument is tolerated only where its bit is set.
        return localeSelectionModel.copy(locale, primaryText, secondaryText, iconResource);
    }

    /**
     * component1 to component4 return locale, primaryText, secondaryText and icon in constructor
     * order, which is the order Kotlin destructuring uses.
     */
    @NotNull
    public final Locale component1() {
        return this.locale;
    }

    @NotNull
    public final DeferredText component2() {
        return this.primaryText;
    }

    @NotNull
    public final DeferredText component3() {
        return this.secondaryText;
    }

    @NotNull
    public final IconResource component4() {
        return this.icon;
    }

    @NotNull
    public final LocaleSelectionModel copy(@NotNull Locale locale, @NotNull DeferredText primaryText, @NotNull DeferredText secondaryText, @NotNull IconResource iconResource) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Intrinsics.checkNotNullParameter(secondaryText, "secondaryText");
        Intrinsics.checkNotNullParameter(iconResource, "icon");
        return new LocaleSelectionModel(locale, primaryText, secondaryText, iconResource);
    }

    /**
     * Two instances are equal when the other object is also a LocaleSelectionModel and all four
     * fields are equal by their own equals. The identity check returns early for the same
     * instance.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleSelectionModel)) {
            return false;
        }
        LocaleSelectionModel localeSelectionModel = (LocaleSelectionModel) obj;
        return Intrinsics.areEqual(this.locale, localeSelectionModel.locale) && Intrinsics.areEqual(this.primaryText, localeSelectionModel.primaryText) && Intrinsics.areEqual(this.secondaryText, localeSelectionModel.secondaryText) && Intrinsics.areEqual(this.icon, localeSelectionModel.icon);
    }

    @NotNull
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final Locale getLocale() {
        return this.locale;
    }

    @Override
    public int hashCode() {
        // Computes ((locale*31 + primary)*31 + secondary)*31 + icon over the same fields that
        // equals compares, with int overflow wrapping silently. Example: field hashes 1, 2, 3 and
        // 4 give 31, then 1023, then 31806, and finally 31810.
        int hashCode = this.locale.hashCode() * 31;
        int hashCode2 = (this.primaryText.hashCode() + hashCode) * 31;
        int hashCode3 = (this.secondaryText.hashCode() + hashCode2) * 31;
        return this.icon.hashCode() + hashCode3;
    }

    @NotNull
    public final DeferredText getPrimaryText() {
        return this.primaryText;
    }

    @NotNull
    public final DeferredText getSecondaryText() {
        return this.secondaryText;
    }

    @Override
    @NotNull
    public String toString() {
        // Names every field in declaration order, and each value is rendered by its own toString.
        return "LocaleSelectionModel(locale=" + this.locale + ", primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", icon=" + this.icon + ")";
    }
}
