/*
 * Adapts ZoneId2.from to the ResultConverter interface for raw search results.
 */
package com.galdalor.android.identity;

public final class RawSearchResultConverter implements ResultConverter {
    @Override
    public ZoneId2 convert(RawSearchResult rawSearchResult) {
        return ZoneId2.from(rawSearchResult);
    }
}
