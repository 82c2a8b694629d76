package com.galdalor.android.core.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Like {@link DoNotObfuscate}, for classes that are not part of the public API but are still
 * reached by name (reflection, serialization), so shrinking must keep their names.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface DoNotObfuscateInternal {
}
