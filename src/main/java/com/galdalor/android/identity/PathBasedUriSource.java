/*
 * Turns a URI into a source object. A regular file becomes a file source, with an optional
 * position taken from the query; a directory becomes a directory source. Anything else, including
 * a conversion that throws a RuntimeException, falls back to a plain URI wrapper.
 */
package com.galdalor.android.identity;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public interface PathBasedUriSource extends SerializableMarker {
    public abstract URI getUri();

    public static PathBasedUriSource fromUri(URI uri) {
        // A null URI is rejected before any path conversion is tried.
        Assertions3.notNull(uri, "URI must not be null");
        try {
            Path path = Paths.get(UriPaths.toPathArgument(uri));
            if (Files.isRegularFile(path)) {
                return FileUriSource.from(path.toFile(), (FilePosition) FilePosition.fromQuery(uri.getQuery()).orElse(null));
            }
            if (Files.isDirectory(path)) {
                return DirectoryResource.forDirectory(path.toFile());
            }
        } catch (RuntimeException ex) {
            // Runtime failures are logged through a lazy message supplier instead of being thrown,
            // so the fallback below still applies.
            ListenerRegistry.selectClass(PathBasedUriSource.class).log(ex, new UriMessageSupplier(uri, 4));
        }
        // This is also reached when the path exists as neither a regular file nor a directory.
        return new UriWrapper(uri);
    }

    static String getFallbackMessage(URI uri) {
        return buildFallbackMessage(uri);
    }

    private static String buildFallbackMessage(URI uri) {
        return String.format("The supplied URI [%s] is not path-based. Falling back to default UriSource implementation.", uri);
    }
}
