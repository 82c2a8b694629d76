/*
 * DiffUtil callback for BenefitDto lists. Both the same-item check and the same-contents check use
 * full equals, so a row with any changed field is treated as a different item.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback3 extends DiffUtil.ItemCallback {
    public boolean contentsMatch(@NotNull BenefitDto oldItem, @NotNull BenefitDto newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        // The casts throw ClassCastException if the list holds anything other than BenefitDto.
        return contentsMatch((BenefitDto) o, (BenefitDto) o1);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        return itemsMatch((BenefitDto) o, (BenefitDto) o1);
    }

    public boolean itemsMatch(@NotNull BenefitDto oldItem, @NotNull BenefitDto newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
