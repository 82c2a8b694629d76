package com.galdalor.android.core.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class or member of the public API whose name must survive code shrinking, so that apps
 * and configuration files can refer to it by name. Shrinker rules keep anything that carries it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface DoNotObfuscate {
}
