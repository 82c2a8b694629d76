/*
 * Converts a raw search result by handing it unchanged to ConvertedResult.of.
 */
package com.galdalor.android.identity;

public final class ResponseConverterFactory implements ResultConverter {
    @Override
    public ConvertedResult convert(RawSearchResult result) {
        return ConvertedResult.of(result);
    }
}
