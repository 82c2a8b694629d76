/*
 * Splits a file path into a root and an ordered list of segment Files. It is a value pair with
 * data-class style equality, copying and destructuring, plus helpers that inspect the root and
 * rebuild a path from a range of segments.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilePathComponents {
    @NotNull
    private final File root;
    @NotNull
    private final List<File> segments;

    /**
     * Supplies defaults for copy. Bit 1 of mask keeps the current root and bit 2 keeps the current
     * segments, so mask 2 with a new root gives that root with the old segments. The trailing
     * Object is not read.
     */
    public static FilePathComponents copy$default(FilePathComponents filePathComponents, File file, List segments, int mask, Object obj) {
        if ((mask & 1) != 0) {
            file = filePathComponents.root;
        }
        if ((mask & 2) != 0) {
            segments = filePathComponents.segments;
        }
        return filePathComponents.copy(file, segments);
    }

    @NotNull
    public final File component1() {
        return this.root;
    }

    @NotNull
    public final List<File> component2() {
        return this.segments;
    }

    @NotNull
    public final FilePathComponents copy(@NotNull File root, @NotNull List<? extends File> segments) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(segments, "segments");
        return new FilePathComponents(root, segments);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof FilePathComponents) {
                FilePathComponents filePathComponents = (FilePathComponents) obj;
                if (!Intrinsics.areEqual(this.root, filePathComponents.root) || !Intrinsics.areEqual(this.segments, filePathComponents.segments)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.root.hashCode() * 31;
        return this.segments.hashCode() + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "FilePathComponents(root=" + this.root + ", segments=" + this.segments + ")";
    }

    /**
     * The list passed in is stored as it is, not copied, so later changes the caller makes to it
     * show up here.
     */
    public FilePathComponents(@NotNull File root, @NotNull List<? extends File> segments) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.root = root;
        this.segments = (List<File>) segments;
    }

    @NotNull
    public final File getRoot() {
        return this.root;
    }

    @NotNull
    public final List<File> getSegments() {
        return this.segments;
    }

    public final int getSegmentCount() {
        return this.segments.size();
    }

    /**
     * Returns true only when the root's path text is non-empty.
     */
    public final boolean hasRootPath() {
        CharSequence path = this.root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "root.path");
        return path.length() > 0;
    }

    @NotNull
    public final String getRootPath() {
        String path = this.root.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "root.path");
        return path;
    }

    @NotNull
    public final File subPath(int beginIndex, int endIndex) {
        // Accepts 0 <= beginIndex <= endIndex <= segment count and otherwise throws
        // IllegalArgumentException. Equal indices give a File with an empty path.
        if (beginIndex >= 0 && beginIndex <= endIndex && endIndex <= getSegmentCount()) {
            List<File> subList = this.segments.subList(beginIndex, endIndex);
            String separator = File.separator;
            Intrinsics.checkNotNullExpressionValue(separator, "separator");
            // Joins only the chosen segments with File.separator, with no prefix or suffix; the
            // negative limit means the "..." truncation never applies. Example: for segments a, b,
            // c with "/" as separator, subPath(1, 3) yields b/c, without the root.
            return new File(CollectionsKt.joinToString(subList, separator, "", "", -1, "...", null));
        }
        throw new IllegalArgumentException();
    }
}
