package com.galdalor.android.configurations.experimental.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an SDK API that is experimental and may change.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Experimental {
}
