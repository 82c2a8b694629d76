/*
 * A ParserFactoryBase that builds each Parser directly from the given input.
 */
package com.galdalor.android.identity;

public final class ParserFactory implements ParserFactoryBase {
    @Override
    public Parser create(ParserInput input) {
        return Parser.from(input);
    }
}
