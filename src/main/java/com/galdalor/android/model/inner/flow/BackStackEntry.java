package com.galdalor.android.model.inner.flow;

import androidx.annotation.Nullable;

/**
 * One step of the flow back stack: the page that was current before, and the page moved to.
 */
public final class BackStackEntry {
    @Nullable
    private final String previousPageId;
    @Nullable
    private final String pageId;

    public BackStackEntry(@Nullable String previousPageId, @Nullable String pageId) {
        this.previousPageId = previousPageId;
        this.pageId = pageId;
    }

    @Nullable
    public String previousPageId() {
        return previousPageId;
    }

    @Nullable
    public String pageId() {
        return pageId;
    }
}
