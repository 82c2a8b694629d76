/*
 * Immutable value pairing a non-null title with a ContentBody, with data-class style equality,
 * hashing, component accessors and copy. Two sections are equal exactly when both titles and both
 * contents are equal, and the hash combines the same two fields. Instances therefore work as map
 * keys as long as ContentBody keeps its own equals and hashCode consistent.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentSection {

    @NotNull
    private final ContentBody content;

    @NotNull
    private final String title;

    public ContentSection(@NotNull String title, @NotNull ContentBody content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    /**
     * Mask bit 1 keeps the current title and bit 2 keeps the current content. For example, mask 1
     * with content C returns a section with the old title and C, and mask 3 returns an equal copy.
     */
    public static ContentSection copy$default(ContentSection contentSection, String str, ContentBody contentBody, int i, Object obj) {
        if ((i & 1) != 0) {
            str = contentSection.title;
        }
        if ((i & 2) != 0) {
            contentBody = contentSection.content;
        }
        return contentSection.copy(str, contentBody);
    }

    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final ContentBody component2() {
        return this.content;
    }

    @NotNull
    public final ContentSection copy(@NotNull String title, @NotNull ContentBody content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        return new ContentSection(title, content);
    }

    @NotNull
    public final ContentBody getContent() {
        return this.content;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Example: a title hash of 2 and a content hash of 5 give 2 * 31 + 5 = 67.
        int hashCode = this.title.hashCode() * 31;
        return this.content.hashCode() + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "PredefinedUIServiceContentSection(title=" + this.title + ", content=" + this.content + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ContentSection) {
                ContentSection contentSection = (ContentSection) obj;
                if (Intrinsics.areEqual(this.title, contentSection.title) && Intrinsics.areEqual(this.content, contentSection.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
