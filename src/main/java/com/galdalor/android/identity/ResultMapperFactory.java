/*
 * ResultConverter that turns each RawSearchResult into a SearchResult through SearchResult.of.
 */
package com.galdalor.android.identity;

public final class ResultMapperFactory implements ResultConverter {
   @Override
   public SearchResult convert(RawSearchResult value) {
      return SearchResult.of(value);
   }
}
