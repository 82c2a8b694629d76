/*
 * Zero-argument lambda that, on each run, asks PackageFragmentUtils for the package fragments
 * under the captured scope's FqName, using the fragment provider of that scope's module.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionsProvider extends Lambda implements Function0 {
    final PackageScope fragment;

    public SectionsProvider(PackageScope module) {
        super(0);
        fragment = module;
    }

    @Override
    @NotNull
    public final List<ScopedItem> invoke() {
        return PackageFragmentUtils.getPackageFragments(
            this.fragment.getModule().getFragmentProvider(), this.fragment.getFqName());
    }
}
