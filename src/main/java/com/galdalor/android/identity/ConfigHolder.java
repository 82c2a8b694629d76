/*
 * Holds one shared FilterConfig built from the reject-all default filter.
 */
package com.galdalor.android.identity;

public final class ConfigHolder {
    static final FilterConfig CONFIG = new FilterConfig(DefaultFilters.rejectAllFilter());
}
