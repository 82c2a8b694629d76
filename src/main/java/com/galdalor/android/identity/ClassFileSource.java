/*
 * Declares a closeable, iterable source of class files that supplies a Byte Buddy ClassFileLocator
 * and may also supply a jar Manifest.
 */
package com.galdalor.android.identity;

import java.io.Closeable;
import java.io.IOException;
import java.util.jar.Manifest;

import net.bytebuddy.dynamic.ClassFileLocator;
import net.bytebuddy.utility.nullability.AlwaysNull;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface ClassFileSource extends Iterable, Closeable {
    /**
     * Value for implementations that have no manifest to return from getManifest.
     */
    @AlwaysNull
    Manifest NO_MANIFEST = null;

    ClassFileLocator getClassFileLocator();

    @MaybeNull
    Manifest getManifest() throws IOException;
}
