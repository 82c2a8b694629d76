/*
 * Immutable value pairing a title with a list of strings, with data-class style members:
 * component1 and component2 for destructuring, copy and copy$default for altered copies, and
 * equals, hashCode and toString over both fields.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedUIDeviceStorageContent {
    @NotNull
    private final String title;
    @NotNull
    private final List<String> content;

    public PredefinedUIDeviceStorageContent(@NotNull String title, @NotNull List<String> content) {
        Intrinsics.p(title, "title");
        Intrinsics.p(content, "content");
        this.title = title;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in getContent, equals and hashCode.
        this.content = content;
    }

    @NotNull
    final public String component1() {
        return this.title;
    }

    @NotNull
    final public List<String> component2() {
        return this.content;
    }

    @NotNull
    final public String getTitle() {
        return this.title;
    }

    @NotNull
    final public List<String> getContent() {
        return this.content;
    }

    @NotNull
    final public PredefinedUIDeviceStorageContent copy(@NotNull String title, @NotNull List<String> content) {
        Intrinsics.p(title, "title");
        Intrinsics.p(content, "content");
        return new PredefinedUIDeviceStorageContent(title, content);
    }

    /**
     * Bit 1 of mask keeps the original title and bit 2 the original content, ignoring the passed
     * values; marker is not read. E.g. mask 2 with title "X" yields title X and the original list.
     */
    public static PredefinedUIDeviceStorageContent copy$default(PredefinedUIDeviceStorageContent original, String title, List content, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = original.title;
        }

        if ((mask & 2) != 0) {
            content = original.content;
        }

        return original.copy(title, content);
    }

    @Override
    @NotNull
    public String toString() {
        return StringFormatting.appendAndClose(new StringBuilder("PredefinedUIDeviceStorageContent(title=").append(this.title).append(", content="), this.content,
                ')');
    }

    @Override
    public int hashCode() {
        int titleHash = this.title.hashCode();
        int contentHash = this.content.hashCode();
        // Title hash times 31 plus list hash, with int arithmetic wrapping on overflow.
        return titleHash * 31 + contentHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PredefinedUIDeviceStorageContent)) {
            return false;
        } else {
            PredefinedUIDeviceStorageContent that = (PredefinedUIDeviceStorageContent) other;
            // The title is compared first; the content is compared only when the titles pass.
            if (!Intrinsics.g(this.title, that.title)) {
                return false;
            } else {
                return Intrinsics.g(this.content, that.content);
            }
        }
    }
}
