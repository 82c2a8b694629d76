package com.galdalor.android.utils.inner.test;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that is visible only so tests can reach it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ForTesting {
}
