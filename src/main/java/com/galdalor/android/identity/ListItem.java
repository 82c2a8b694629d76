/*
 * An immutable row model holding an icon drawable resource id, a non-null title and subtitle, and
 * an order value. The constructor rejects null strings, and the getters return the stored values.
 */
package com.galdalor.android.identity;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListItem {
    @DrawableRes
    private final int iconRes;
    /**
     * Stored as given; this class neither sorts by it nor checks its range.
     */
    private final int order;
    @NotNull
    private final String subtitle;
    @NotNull
    private final String title;

    public ListItem(@DrawableRes int iconRes, @NotNull String title, @NotNull String subtitle, int order) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
