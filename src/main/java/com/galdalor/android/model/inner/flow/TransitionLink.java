/*
 * Pairs a source id with a target id. Both are set once in the constructor and have no setters, so
 * a link never changes after it is created.
 */
package com.galdalor.android.model.inner.flow;

import androidx.annotation.Nullable;

@Deprecated
public class TransitionLink {
    @Nullable
    private String sourceId;
    @Nullable
    private String targetId;

    public TransitionLink(@Nullable String sourceId, @Nullable String targetId) {
        this.sourceId = sourceId;
        this.targetId = targetId;
    }

    @Nullable
    public String getSourceId() {
        return sourceId;
    }

    @Nullable
    public String getTargetId() {
        return targetId;
    }
}
