/*
 * Collects package fragments for a qualified name from a provider. A
 * CachingPackageFragmentProvider is asked directly; any other provider goes through its
 * getFragments list. getPackageFragments and isPackageEmpty build on addPackageFragments, so all
 * three treat the two provider kinds the same way.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class PackageFragmentUtils {
    public static final void addPackageFragments(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull AnnotationName fqName, @NotNull Collection<ScopedItem> packageFragments) {
        Intrinsics.p(packageFragmentProvider, "<this>");
        Intrinsics.p(fqName, "fqName");
        Intrinsics.p(packageFragments, "packageFragments");
        // The caching provider appends straight into the caller's collection. Other providers
        // return a list that is copied in with addAll. In both cases existing entries in the
        // collection are kept.
        if (packageFragmentProvider instanceof CachingPackageFragmentProvider) {
            ((CachingPackageFragmentProvider) packageFragmentProvider).collectPackageFragments(fqName, packageFragments);
        } else {
            packageFragments.addAll(packageFragmentProvider.getFragments(fqName));
        }
    }

    public static final boolean isPackageEmpty(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull AnnotationName fqName) {
        Intrinsics.p(packageFragmentProvider, "<this>");
        Intrinsics.p(fqName, "fqName");
        // The caching provider answers emptiness itself. Any other provider has its whole fragment
        // list built just to check whether it is empty.
        return packageFragmentProvider instanceof CachingPackageFragmentProvider ? ((CachingPackageFragmentProvider) packageFragmentProvider).isEmpty(fqName) : getPackageFragments(packageFragmentProvider, fqName).isEmpty();
    }

    @NotNull
    public static final List<ScopedItem> getPackageFragments(@NotNull PackageFragmentProvider packageFragmentProvider, @NotNull AnnotationName fqName) {
        Intrinsics.p(packageFragmentProvider, "<this>");
        Intrinsics.p(fqName, "fqName");
        ArrayList<ScopedItem> arrayList = new ArrayList<>();
        // Starts from a new empty list, so the result holds only the fragments for this name.
        addPackageFragments(packageFragmentProvider, fqName, arrayList);
        return arrayList;
    }
}
