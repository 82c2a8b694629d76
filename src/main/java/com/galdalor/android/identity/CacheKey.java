/*
 * Contract for keys that feed their identity into a MessageDigest and define equals and hashCode,
 * with one shared UTF-8 charset for string bytes.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

    String STRING_CHARSET_NAME = "UTF-8";

    Charset UTF8_CHARSET = Charset.forName(STRING_CHARSET_NAME);

    void updateDigest(@NonNull MessageDigest digest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
