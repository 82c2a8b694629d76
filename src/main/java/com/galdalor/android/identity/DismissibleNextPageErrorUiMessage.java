/*
 * Immutable value holding the deferred text of a next-page error and whether a retry is offered,
 * with value equality, hashing, copying and component accessors in the Kotlin data-class style.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DismissibleNextPageErrorUiMessage {
    private final boolean canTryAgain;
    @NotNull
    private final DeferredText content;

    public DismissibleNextPageErrorUiMessage(@NotNull DeferredText content, boolean canTryAgain) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.canTryAgain = canTryAgain;
    }

    /**
     * Default-argument bridge for copyWith: each set mask bit keeps the current field instead of
     * the passed value, bit 1 for content and bit 2 for canTryAgain; with mask 2 the copy takes
     * the new content but keeps the existing retry flag.
     */
    public static DismissibleNextPageErrorUiMessage copyWith$default(DismissibleNextPageErrorUiMessage dismissibleNextPageErrorUiMessage, DeferredText content, boolean canTryAgain, int mask, Object obj) {
        if ((mask & 1) != 0) {
            content = dismissibleNextPageErrorUiMessage.content;
        }
        if ((mask & 2) != 0) {
            canTryAgain = dismissibleNextPageErrorUiMessage.canTryAgain;
        }
        return dismissibleNextPageErrorUiMessage.copyWith(content, canTryAgain);
    }

    @NotNull
    public final DeferredText component1() {
        return this.content;
    }

    public final boolean component2() {
        return this.canTryAgain;
    }

    @NotNull
    public final DismissibleNextPageErrorUiMessage copyWith(@NotNull DeferredText content, boolean canTryAgain) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new DismissibleNextPageErrorUiMessage(content, canTryAgain);
    }

    @NotNull
    public final DeferredText getContent() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissibleNextPageErrorUiMessage)) {
            return false;
        }
        DismissibleNextPageErrorUiMessage dismissibleNextPageErrorUiMessage = (DismissibleNextPageErrorUiMessage) obj;
        // Two messages are equal only when both the content and the retry flag match; identity is
        // checked first as a shortcut.
        return Intrinsics.areEqual(this.content, dismissibleNextPageErrorUiMessage.content) && this.canTryAgain == dismissibleNextPageErrorUiMessage.canTryAgain;
    }

    public final boolean getCanTryAgain() {
        return this.canTryAgain;
    }

    @Override
    public int hashCode() {
        // The hash is the content hash times 31 plus 1 when retry is allowed or 0 otherwise, so a
        // content hash of 10 with canTryAgain true gives 311.
        int hashCode = this.content.hashCode() * 31;
        boolean z = this.canTryAgain;
        int i = z ? 1 : 0;
        // This branch only maps 1 to 1 and leaves 0 unchanged, so it never alters the result.
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "DismissibleNextPageErrorUiMessage(content=" + this.content + ", canTryAgain=" + this.canTryAgain + ')';
    }
}
