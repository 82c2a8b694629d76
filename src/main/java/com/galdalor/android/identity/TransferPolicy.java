/*
 * Policy deciding whether one callable member may be transferred from another. AllowAllPolicy is a
 * singleton that permits every pair.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TransferPolicy {
    boolean allows(@NotNull CallableMemberDescriptor3 what, @NotNull CallableMemberDescriptor3 from);

    public static final class AllowAllPolicy implements TransferPolicy {
        @NotNull
        public static final TransferPolicy.AllowAllPolicy INSTANCE;

        private AllowAllPolicy() {}

        @Override
        public boolean allows(@NotNull CallableMemberDescriptor3 what, @NotNull CallableMemberDescriptor3 from) {
            Intrinsics.p(what, "what");
            Intrinsics.p(from, "from");
            return true;
        }

        static {
            // Built once in the static initializer; with the constructor private, INSTANCE is the
            // only instance.
            TransferPolicy.AllowAllPolicy instance = new TransferPolicy.AllowAllPolicy();
            INSTANCE = instance;
        }
    }
}
