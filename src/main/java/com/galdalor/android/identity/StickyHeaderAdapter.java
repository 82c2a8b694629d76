/*
 * Adapter contract for sticky headers: it tells which adapter positions are headers, and sets up
 * and tears down the header view.
 */
package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface StickyHeaderAdapter {
    boolean isStickyHeader(int adapterPosition);

    void setupStickyHeaderView(@NotNull View stickyHeader);

    void teardownStickyHeaderView(@NotNull View stickyHeader);
}
