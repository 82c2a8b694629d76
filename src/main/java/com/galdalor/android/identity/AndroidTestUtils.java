/*
 * Static one-line wrappers around platform and JDK calls for notification channels, Base64
 * decoding, temporary directories and file-tree walking.
 */
package com.galdalor.android.identity;

import android.app.NotificationChannel;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Base64;

public abstract class AndroidTestUtils {
    /**
     * The decoded bytes are discarded, so the call only matters for its effect:
     * Base64.Decoder.decode throws IllegalArgumentException when the input is not valid Base64.
     */
    public static void decodeBase64(Base64.Decoder decoder, String encoded) {
        decoder.decode(encoded);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Path createTempDirectory(FileAttribute[] attributes) throws IOException {
        // The directory name starts with the prefix "junit" followed by a generated part, and the
        // directory is created in the default temporary-file location.
        return Files.createTempDirectory("junit", attributes);
    }

    public static NotificationChannel createNotificationChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void walkTree(Path path, RecursiveDeleteVisitor visitor) throws IOException {
        Files.walkFileTree(path, visitor);
    }

    public static void walkTreeWithVisitor(Path path, FileVisitor visitor) throws IOException {
        Files.walkFileTree(path, visitor);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
