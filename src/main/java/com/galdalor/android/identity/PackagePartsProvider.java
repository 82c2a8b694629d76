/*
 * Looks up the package parts registered for a fully qualified package name. The nested
 * EmptyPackagePartsProvider is a shared instance that checks the name is non-null and always
 * answers with an empty list, for use where no parts exist.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PackagePartsProvider {

    public static final class EmptyPackagePartsProvider implements PackagePartsProvider {
        @NotNull
        public static final EmptyPackagePartsProvider EMPTY = new EmptyPackagePartsProvider();

        private EmptyPackagePartsProvider() {
        }

        @Override
        @NotNull
        public List<String> getPackageParts(@NotNull String packageFqName) {
            Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
            return CollectionsKt.emptyList();
        }
    }

    @NotNull
    List<String> getPackageParts(@NotNull String packageFqName);
}
