/*
 * Declares one source of a File for implementers to supply.
 */
package com.galdalor.android.identity;

import java.io.File;

public interface FileProvider2 {
    public File getFile();
}
