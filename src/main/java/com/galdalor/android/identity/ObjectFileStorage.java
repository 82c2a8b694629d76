/*
 * Pairs a Java-serialization write with a matching read of the same file name in the app's private
 * storage. Both report failure by return value instead of throwing: false from writeObject, null
 * from readObject.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps a serializable object in a private file of the app, by name.
 */
public final class ObjectFileStorage {
    private static final String TAG = ObjectFileStorage.class.getSimpleName();

    private ObjectFileStorage() {
    }

    public static boolean writeObject(@NonNull String name, @Nullable Object object, @NonNull Context context) {
        // MODE_PRIVATE replaces any existing file of that name, and try-with-resources closes the
        // stream even when writing fails.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            // A null object is written too. A non-serializable one throws
            // NotSerializableException, an IOException, so the method returns false.
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            BBLogger.error(TAG, e, "Cannot write " + name);
            return false;
        }
    }

    /** The stored object, or null when there is no such file or it cannot be read. */
    @Nullable
    public static Object readObject(@NonNull String name, @NonNull Context context) {
        try (FileInputStream fileIn = context.openFileInput(name);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            return in.readObject();
        } catch (FileNotFoundException e) {
            // A file that was never written is an expected case, so it returns null without a log
            // entry.
            return null;
        } catch (IOException | ClassNotFoundException e) {
            // ClassNotFoundException covers stored data whose class cannot be loaded now. Like I/O
            // errors, it is logged and read as null.
            BBLogger.error(TAG, e, "Cannot read " + name);
            return null;
        }
    }
}
