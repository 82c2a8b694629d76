/*
 * Converts raw search data by handing it straight to ParseResult.of, adding nothing.
 */
package com.galdalor.android.identity;

public final class ResultMapperImpl implements ResultConverter {
   @Override
   public ParseResult convert(RawSearchResult rawData) {
      ParseResult result = ParseResult.of(rawData);

      return result;
   }
}
