/*
 * Parser factory that turns each ParserInput into a ParsedModel through ParsedModel.from.
 */
package com.galdalor.android.identity;

public final class ParsedModelMapper implements ParserFactoryBase {
    @Override
    public ParsedModel create(ParserInput parserInput) {
        return ParsedModel.from(parserInput);
    }
}
