/*
 * Defines a sink for name lookups, each tagged with a file path, position, scope name, scope kind
 * and name; NoOpScopeRecorder is a shared singleton that reports itself disabled and keeps
 * nothing.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

import org.jetbrains.annotations.NotNull;

public interface ScopeRecorder {
    /**
     * Lets callers skip building lookup arguments when recording is off.
     */
    boolean isEnabled();

    void recordLookup(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name);

    final class NoOpScopeRecorder implements ScopeRecorder {

        @NotNull
        public static final NoOpScopeRecorder instance = new NoOpScopeRecorder();

        private NoOpScopeRecorder() {}

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void recordLookup(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name) {
            // Null checks are the only work done, so a null argument still throws even though
            // nothing is recorded.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scopeFqName, "scopeFqName");
            Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
            Intrinsics.checkNotNullParameter(name, "name");
        }
    }
}
