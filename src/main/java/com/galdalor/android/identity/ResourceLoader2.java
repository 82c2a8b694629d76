/*
 * Opens a classpath resource as a stream through this class's loader, or through the system loader
 * when the class has none. A missing resource gives null, and any failure, checked or not, is
 * rethrown unchanged.
 */
package com.galdalor.android.identity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceLoader2 {
    @Nullable
    public final InputStream openResourceStream(@NotNull String path) {
        try {
            Intrinsics.checkNotNullParameter(path, "path");
            ClassLoader classLoader = ResourceLoader2.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(path);
            }
            URL resource = classLoader.getResource(path);
            if (resource == null) {
                return null;
            }
            URLConnection openConnection = resource.openConnection();
            // Turning off caches makes the returned stream come from a fresh connection instead of
            // a shared cached one.
            openConnection.setUseCaches(false);
            return openConnection.getInputStream();
        } catch (Throwable throwable) {
            // rethrow never returns normally; throw only marks that this branch ends here.
            throw rethrow(throwable);
        }
    }

    // Rethrows the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
