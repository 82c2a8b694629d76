package com.galdalor.android.identity;

import com.sun.jna.Library;

/**
 * JNA library interface that declares one int constant and no native methods.
 */
public interface DarwinLibrary extends Library {

    int CS_DARWIN_USER_TEMP_DIR = 65537;
}
