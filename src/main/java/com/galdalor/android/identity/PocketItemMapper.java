/*
 * Converts a pocket configuration item into the view model shown in a list.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PocketItemMapper {
    @NotNull
    public final ViewPocketItem mapPocketItem(@NotNull PocketConfigurationItem pocketItem, boolean isSelected, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(pocketItem, "pocketItem");
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = pocketItem.getImage().loadDrawable(context);
        // Throws if the image gives no drawable, so every item must have an image that loads.
        Intrinsics.checkNotNull(drawable);
        CharSequence sequence = DeferredTexts.toDeferredText(pocketItem).resolve(context);
        // The image name is passed as the first argument. The text is resolved against the given
        // context at mapping time.
        return new ViewPocketItem(pocketItem.getImageName(), drawable, sequence, isSelected);
    }
}
