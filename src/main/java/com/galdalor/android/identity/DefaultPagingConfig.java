/*
 * Holds one package-visible PagingConfig, built from false and Integer.MAX_VALUE, for shared
 * reuse.
 */
package com.galdalor.android.identity;

public final class DefaultPagingConfig {

    static final PagingConfig DEFAULT = new PagingConfig(false, Integer.MAX_VALUE);

}
