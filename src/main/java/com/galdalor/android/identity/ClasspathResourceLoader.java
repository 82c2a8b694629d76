/*
 * One shared instance checks a resource name and then opens it in one of two ways. A classpath
 * name is opened relative to a given class through Class.getResourceAsStream. A file path is
 * opened through Files.newInputStream. Blank names and missing resources are rejected through
 * Assertions3 checks, each given an IndexedValueSupplier for its message. The public static
 * message methods delegate to private builders that wrap the name in fixed texts.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.platform.commons.JUnitException;

/**
 * Opens input streams for classpath resources and for files.
 */
public final class ClasspathResourceLoader implements ResourceStreamProvider {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to obtain it.
     */
    private static final ClasspathResourceLoader INSTANCE = new ClasspathResourceLoader();
    private ClasspathResourceLoader() {
    }

    public static String notFoundMessage(String str) {
        return buildNotFoundMessage(str);
    }

    public static String blankResourceMessage(String str) {
        return buildBlankResourceMessage(str);
    }

    public static String blankFileMessage(String str) {
        return buildBlankFileMessage(str);
    }

    private static String buildBlankResourceMessage(String str) {
        return StringConcat.concat("Classpath resource [", str, "] must not be null or blank");
    }

    private static String buildNotFoundMessage(String str) {
        return StringConcat.concat("Classpath resource [", str, "] does not exist");
    }

    private static String buildBlankFileMessage(String str) {
        return StringConcat.concat("File [", str, "] must not be null or blank");
    }

    @Override
    public InputStream openClassResource(Class<?> cls, String str) {
        Assertions3.requireNotBlank(str, new IndexedValueSupplier(str, 4));
        // getResourceAsStream returns null for an absent resource, so the non-null check turns a
        // missing resource into a failure instead of handing null back; the name resolves relative
        // to cls's package unless it starts with a slash.
        return Assertions3.requireNonNull(cls.getResourceAsStream(str), new IndexedValueSupplier(str, 5));
    }

    @Override
    public InputStream openResource(String str) {
        Assertions3.requireNotBlank(str, new IndexedValueSupplier(str, 6));
        try {
            // Here the name is a file-system path, not a classpath name; the caller must close the
            // returned stream.
            return Files.newInputStream(Paths.get(str));
        } catch (IOException e) {
            // A missing or unreadable file is rethrown unchecked, keeping the IOException as the
            // cause.
            throw new JUnitException(StringConcat.concat("File [", str, "] could not be read"), e);
        }
    }

    public static ClasspathResourceLoader getInstance() {
        return INSTANCE;
    }

}
