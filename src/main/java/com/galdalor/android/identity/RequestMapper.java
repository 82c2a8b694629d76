/*
 * Maps each parse input straight to a ParseResult through ParseResult.of, with no other
 * processing.
 */
package com.galdalor.android.identity;

public final class RequestMapper implements ParserFactoryBase {
    @Override
    public ParseResult map(ParseInput input) {
        return ParseResult.of(input);
    }
}
