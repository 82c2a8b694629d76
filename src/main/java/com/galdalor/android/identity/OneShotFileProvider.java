/*
 * A FileRootLocation whose locate returns the root file on its first call and null on every later
 * call, so the root is handed out at most once.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class OneShotFileProvider extends FileRootLocation {
    /**
     * Set by the first locate call and never cleared.
     */
    private boolean consumed;
    final FileTree.FileOwner owner;

    public OneShotFileProvider(FileTree.FileOwner owner, File rootFile) {
        super(rootFile);
        Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        this.owner = owner;
    }

    // Yields the root only on the first call, null afterwards.
    @Override
    @Nullable
    public File locate() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return getRoot();
    }
}
