/*
 * Converts a raw search result to a Boolean: a BooleanResult yields its stored value, and anything
 * else, null included, yields false.
 */
package com.galdalor.android.identity;

public final class BooleanValueExtractor implements ResultConverter {
    @Override
    public Boolean extract(RawSearchResult result) {
        if (result instanceof BooleanResult) {
            return ((BooleanResult) result).value;
        } else {
            return Boolean.FALSE;
        }
    }
}
