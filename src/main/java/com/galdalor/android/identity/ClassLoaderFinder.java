/*
 * Finds class content and metadata resources through one ClassLoader for the ContentSource
 * interface. Both class lookups end in findClassByName: resolveRequest uses the descriptor's fully
 * qualified name, and resolveAlternative uses the JVM name derived from a ClassId. When
 * loadClassOrNull or ReflectKotlinClass.Factory.create gives null, the lookup returns null instead
 * of throwing. Metadata streams are served only for package names under
 * MetadataConstants.METADATA_PACKAGE, through the held ResourceLoader2.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassLoaderFinder implements ContentSource {

    @NotNull
    private final ClassLoader classLoader;

    @NotNull
    private final ResourceLoader2 resourceCache = new ResourceLoader2();

    public ClassLoaderFinder(@NotNull ClassLoader cls) {
        Intrinsics.checkNotNullParameter(cls, "classLoader");
        this.classLoader = cls;
    }

    private final ContentSource.LoadResult findClassByName(String name) {
        ReflectKotlinClass reflectKotlinClassCreate;
        Class<?> clsLoadClassOrNull = ClassLoaderUtilsKt.loadClassOrNull(this.classLoader, name);
        KotlinClassFileData kotlinClassFileData = null;
        if (clsLoadClassOrNull != null && (reflectKotlinClassCreate = ReflectKotlinClass.Factory.create(clsLoadClassOrNull)) != null) {
            kotlinClassFileData = new KotlinClassFileData(reflectKotlinClassCreate, null, 2, null);
        }
        return kotlinClassFileData;
    }

    @Override
    @Nullable
    public InputStream openMetadataStream(@NotNull AnnotationName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Any other package returns null at once, without consulting the resource cache.
        if (!packageFqName.startsWith(MetadataConstants.METADATA_PACKAGE)) {
            return null;
        }
        return this.resourceCache.openResourceStream(ClassPaths.INSTANCE.toResourcePath(packageFqName));
    }

    @Override
    @Nullable
    public ContentSource.LoadResult resolveRequest(@NotNull JavaClassDescriptor javaClass, @NotNull MetadataVersion jvmMetadataVersion) {
        String str;
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        AnnotationName fqName = javaClass.getFqName();
        // A descriptor with no name, or whose name gives a null string, is reported as not found.
        if (fqName == null || (str = fqName.asString()) == null) {
            return null;
        }
        return findClassByName(str);
    }

    @Override
    @Nullable
    public ContentSource.LoadResult resolveAlternative(@NotNull ClassId classId, @NotNull MetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // The ClassId is first turned into its JVM name, so nested classes are looked up by that
        // binary form.
        return findClassByName(ClassIdNames.getJvmName(classId));
    }
}
