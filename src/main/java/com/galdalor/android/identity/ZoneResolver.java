/*
 * Queries the input for a zone id and, if that gives null, falls back to its zone offset query,
 * which may also give null.
 */
package com.galdalor.android.identity;

public final class ZoneResolver implements ParserFactoryBase {

    @Override
    public ZoneId2 resolve(ParserInput parserFactoryInput) {
        ZoneId2  zoneId2 = (ZoneId2) parserFactoryInput.query(ZoneQueries.ZONE_ID);
        return zoneId2 == null ? (ZoneId2)  parserFactoryInput.query(ZoneQueries.ZONE_OFFSET) : zoneId2;
    }
}
