/*
 * Maps parser input to a SearchResult by delegating straight to SearchResult.create.
 */
package com.galdalor.android.identity;

public final class ResultMapper2 implements ParserFactoryBase {
    @Override
    public SearchResult map(ParserInput parserInput) {
        return SearchResult.create(parserInput);
    }
}
