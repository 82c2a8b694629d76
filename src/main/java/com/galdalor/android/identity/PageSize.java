/*
 * An immutable paging option with value semantics for a single int size. Two instances are equal
 * exactly when their sizes match, the hash is Integer.hashCode of the size, and toString renders,
 * for example, PageSize(size=20). The constructor accepts any int, including zero and negative
 * values, without checking.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageSize implements PagingConfig.Option {
    private final int size;

    public PageSize(int i) {
        this.size = i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSize)) {
            return false;
        }
        if (this.size != ((PageSize) obj).size) {
            return false;
        }
        return true;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.size);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("PageSize(size=").append(this.size).append(')').toString();
    }
}
