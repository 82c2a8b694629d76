/*
 * ByteBuddy dispatcher interface whose one method is bound to a target method named toPath and
 * called with the given File.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.IOException;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;

public interface FilePathDispatcher {
    @JavaDispatcher.Proxied("toPath")
    Object toPath(File file) throws IOException;
}
