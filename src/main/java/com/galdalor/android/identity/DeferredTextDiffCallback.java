package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.galdalor.deferredresources.DeferredText;

/**
 * Compares the passcode rule errors of {@link PasscodeErrorAdapter}: an error is its text, so two
 * rows are the same item, with the same content, when their texts are equal.
 */
public final class DeferredTextDiffCallback extends DiffUtil.ItemCallback<DeferredText> {

    @Override
    public boolean areItemsTheSame(@NonNull DeferredText oldItem, @NonNull DeferredText newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull DeferredText oldItem, @NonNull DeferredText newItem) {
        return oldItem.equals(newItem);
    }
}
