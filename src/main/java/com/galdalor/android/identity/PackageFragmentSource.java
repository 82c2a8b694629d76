/*
 * Source provider for a package fragment that reports NamedItem2.NO_SOURCE_FILE from a() whatever
 * the fragment is; the fragment is used only by toString, which prints it followed by the key set
 * of its L0() map.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class PackageFragmentSource implements Provider2 {
    @NotNull
    private final u3a packageFragment;

    public PackageFragmentSource(@NotNull u3a packageFragment) {
        Intrinsics.p(packageFragment, "packageFragment");
        this.packageFragment = packageFragment;
    }

    @Override
    @NotNull
    public NamedItem2 a() {
        NamedItem2 n = NamedItem2.NO_SOURCE_FILE;
        Intrinsics.o(n, "NO_SOURCE_FILE");
        return n;
    }

    @Override
    @NotNull
    public String toString() {
        return this.packageFragment + ": " + this.packageFragment.L0().keySet();
    }
}
