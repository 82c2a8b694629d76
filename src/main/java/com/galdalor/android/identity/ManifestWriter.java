/*
 * Turns a possibly null JAR Manifest into a TypeDescriptionStore, and may fail with an
 * IOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.jar.Manifest;

import net.bytebuddy.utility.nullability.MaybeNull;

public interface ManifestWriter {
    TypeDescriptionStore write(@MaybeNull Manifest manifest) throws IOException;
}
