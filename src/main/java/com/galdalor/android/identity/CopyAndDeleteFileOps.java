/*
 * File operations that copy bytes through streams rather than renaming. copy streams the source
 * into the target, and move performs the same copy and then deletes the source. Instances hold no
 * state, so equals and hashCode treat any two instances of this class as equal.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class CopyAndDeleteFileOps extends FileOperations {

    @Override
    public void copy(File source, File target) throws IOException {
        InputStream inputStream = new FileInputStream(source);
        try {
            OutputStream outputStream = new FileOutputStream(target);
            try {
                // Reads up to 1024 bytes at a time and writes only the count actually read, so a
                // final short read of 300 bytes writes exactly 300.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                // The inner finally closes the target even if a read or write throws, and the
                // outer finally then closes the source.
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public void move(File source, File target) throws IOException {
        InputStream inputStream = new FileInputStream(source);
        try {
            OutputStream outputStream = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        // Deletion runs only after both streams are closed. If delete fails, the source is
        // scheduled for removal at JVM exit, so move returns normally while the source may still
        // exist.
        if (!source.delete()) {
            source.deleteOnExit();
        }
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class type = obj.getClass();
        return CopyAndDeleteFileOps.class == type;
    }

    @Override
    public int hashCode() {
        return CopyAndDeleteFileOps.class.hashCode();
    }
}
