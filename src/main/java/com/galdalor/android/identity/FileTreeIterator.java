/*
 * Walks one directory level of a file-tree walk. The first call returns the directory itself,
 * later calls return its entries one by one, and null ends the directory. The enter, leave and
 * fail callbacks are read from walkIterator's walker on each use and may be null. The entry array
 * is listed lazily on the first call after the root is returned, and index points at the next
 * entry to return.
 */
package com.galdalor.android.identity;

import java.io.File;

import kotlin.io.AccessDeniedException;

import org.jetbrains.annotations.Nullable;

public final class FileTreeIterator extends FileTreeWalker.DirectoryWalkState {
    /**
     * Stays false until the root has been returned.
     */
    private boolean started;
    @Nullable
    private File[] files;
    private int index;
    final FileTreeWalker.WalkIterator walkIterator;

    public FileTreeIterator(FileTreeWalker.WalkIterator walkIterator, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walkIterator = walkIterator;
    }

    @Override
    @Nullable
    public File computeNext() {
        // If onEnter returns false, the directory is skipped entirely: null comes back and started
        // stays false.
        if (!this.started) {
            Function1 onEnter = FileTreeWalker.getOnEnter(this.walkIterator.this$0);
            if (!(onEnter != null ? ((Boolean) onEnter.invoke(getRoot())).booleanValue() : true)) {
                return null;
            }
            this.started = true;
            return getRoot();
        }
        File[] current = this.files;
        if (current != null) {
            int position = this.index;
            Intrinsics.checkNotNull(current);
            // Every entry has been returned, so the walk reports leaving the directory and ends.
            if (position >= current.length) {
                Function1 onLeave = FileTreeWalker.getOnLeave(this.walkIterator.this$0);
                if (onLeave != null) {
                    onLeave.invoke(getRoot());
                }
                return null;
            }
        }
        if (this.files == null) {
            this.files = getRoot().listFiles();
            // listFiles returns null when the directory cannot be read; the failure goes to onFail
            // as an AccessDeniedException for this root.
            if (this.files == null) {
                Function2 onFail = FileTreeWalker.getOnFail(this.walkIterator.this$0);
                if (onFail != null) {
                    onFail.invoke(getRoot(), new AccessDeniedException(getRoot(), null, "Cannot list files in a directory", 2, null));
                }
            }
            File[] listed = this.files;
            // An unreadable or empty directory still gets onLeave, so each entered directory is
            // also left.
            if (listed == null || listed.length == 0) {
                Function1 onLeave = FileTreeWalker.getOnLeave(this.walkIterator.this$0);
                if (onLeave != null) {
                    onLeave.invoke(getRoot());
                }
                return null;
            }
        }
        File[] entries = this.files;
        Intrinsics.checkNotNull(entries);
        int position = this.index;
        // Example: with three entries, the calls after the root return entries 0, 1 and 2, and the
        // next call finds index 3 equal to the length and ends.
        this.index = position + 1;
        return entries[position];
    }
}
