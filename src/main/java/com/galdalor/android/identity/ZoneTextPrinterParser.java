/*
 * Prints a zone as its ID and parses zone text, returning the position after the match or, on
 * failure, the bitwise complement of the start. Parsing tries, in order, a signed offset, a UT,
 * UTC or GMT prefix with an optional offset, the longest region ID reachable through a trie, and
 * finally Z as UTC. The trie is cached in a static field shared by all instances.
 */
package com.galdalor.android.identity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.threeten.bp.temporal.ChronoField;

/**
 * Prints or parses a zone ID.
 */
public final class ZoneTextPrinterParser implements DateTimeFormatters.TextPrinterParser {

    /**
     * The cached trie of region IDs, keyed by the number of IDs it was built from.
     */
    private static volatile Map.Entry<Integer, ZoneTrie> CACHED_ZIDS;

    /**
     * The query used to read the zone when printing.
     */
    private final ParserFactoryBase field;

    /**
     * Only toString reads it.
     */
    private final String zoneText;

    public ZoneTextPrinterParser(ParserFactoryBase field, String zoneText) {
        this.field = field;
        this.zoneText = zoneText;
    }

    @Override
    public boolean format(FormatContext context, StringBuilder buf) {
        ZoneId2 zone = (ZoneId2) context.getValue(field);
        if (zone == null) {
            return false;
        }
        buf.append(zone.getId());
        return true;
    }

    @Override
    public int parse(ParseContext context, CharSequence calendar, int position) {
        int length = calendar.length();
        // A position beyond the end throws; one exactly at the end is an ordinary miss returned as
        // ~position, e.g. ~5, which is -6.
        if (position > length) {
            throw new IndexOutOfBoundsException();
        }

        if (position == length) {
            return ~position;
        }

        char nextChar = calendar.charAt(position);
        if (nextChar == '+' || nextChar == '-') {
            // Parses into a copy so a failed offset leaves the caller's context unchanged; only
            // the offset in seconds is carried back, as a ZoneOffset2.
            ParseContext newContext = context.copy();
            int endPos = DateTimeFormatters.OffsetParser.INSTANCE.parse(newContext, calendar,
                    position);
            if (endPos < 0) {
                return endPos;
            }
            int offset = (int) newContext.getParsed(ChronoField.OFFSET_SECONDS).longValue();
            context.setParsedZone(ZoneOffset2.ofTotalSeconds(offset));
            return endPos;

        } else if (length >= position + 2) {
            char nextNextChar = calendar.charAt(position + 1);
            if (context.charEquals(nextChar, 'U')
                    && context.charEquals(nextNextChar, 'T')) {
                // UTC is tried before UT, so "UTC+01:00" takes three prefix characters and offset
                // parsing starts after the C.
                if (length >= position + 3 && context.charEquals(calendar.charAt(position + 2), 'C')) {
                    return parseZoneOffset(context, calendar, position, position + 3);
                }
                return parseZoneOffset(context, calendar, position, position + 2);
            }
            if (context.charEquals(nextChar, 'G')) {
                if (length >= position + 3 && context.charEquals(nextNextChar, 'M') && context.charEquals(calendar.charAt(position + 2), 'T')) {
                    return parseZoneOffset(context, calendar, position, position + 3);
                }
            }
        }

        // parse text
        Set<String> regionIds = ZoneRules.availableZoneIds();
        // The cache key is only the ID count, so the trie is rebuilt whenever the count differs
        // from the one cached.
        int regionIdsSize = regionIds.size();

        Map.Entry<Integer, ZoneTrie> cached = CACHED_ZIDS;
        // The unlocked volatile read serves the common case; the re-read under the lock skips the
        // rebuild when a caller holding the same lock has just stored a fitting trie.
        if (cached == null || cached.getKey() != regionIdsSize) {
            synchronized (this) {
                cached = CACHED_ZIDS;
                if (cached == null || cached.getKey() != regionIdsSize) {
                    cached = new AbstractMap.SimpleImmutableEntry<>(regionIdsSize, buildZoneTrie(regionIds));
                    CACHED_ZIDS = cached;
                }
            }
        }

        ZoneTrie trie = cached.getValue();
        String parsed = null;
        String oldStr = null;
        int maxLength = 0;

        // Each step compares a longer input prefix against the next trie level until no child fits
        // or the input runs out; parsed ends as the last prefix tried, oldStr as the one before,
        // and maxLength as the end of parsed.
        while(trie != null) {
            int endPos = position + trie.length;
            if(endPos > length) {
                break; // not enough chars in input
            }

            String searchChars = calendar.subSequence(position, endPos).toString();
            maxLength = endPos;
            oldStr = parsed;
            trie = ZoneTrie.child(trie, searchChars, context.isCaseSensitive());
            parsed = searchChars;
        }

        ZoneId2 resultZone = findZone(regionIds, parsed, context.isCaseSensitive());
        if(resultZone == null) {
            // The longest prefix may be no full ID, so the previous, shorter one is tried, and
            // maxLength is reset to its end.
            resultZone = findZone(regionIds, oldStr, context.isCaseSensitive());
            if(resultZone == null) {
                if (context.charEquals(nextChar, 'Z')) {
                    context.setParsedZone(ZoneOffset2.UTC);
                    return position + 1;
                }
                return ~position;
            }
            maxLength = oldStr.length() + position;
        }
        context.setParsedZone(resultZone);
        return maxLength;
    }

    private ZoneId2 findZone(Set<String> regionIds, String parsed, boolean regionMatchCase) {
        if(parsed == null) {
            return null;
        }
        if(regionMatchCase) {
            if(regionIds.contains(parsed)) {
                return ZoneId2.of(parsed);
            }
            return null;
        }
        // Case-insensitive mode scans every ID and builds the zone from the stored spelling, so
        // "europe/paris" yields "Europe/Paris" when that ID exists.
        for (String region : regionIds) {
            if (region.equalsIgnoreCase(parsed)) {
                return ZoneId2.of(region);
            }
        }
        return null;
    }

    /**
     * Parses a UT, UTC or GMT prefix followed by an optional offset.
     *
     * @param context the parse context
     * @param calendar the text to parse
     * @param pos beginning position of the prefix, inclusive
     * @param end ending position of the prefix, exclusive
     * @return the position after the parsed zone
     */
    private int parseZoneOffset(ParseContext context, CharSequence calendar, int pos, int end) {
        String zoneName = calendar.subSequence(pos, end).toString().toUpperCase();
        ParseContext newContext = context.copy();
        // A Z after the prefix sets a zero offset, but the returned position is end, which leaves
        // the Z unconsumed.
        if (end < calendar.length() && (context.charEquals(calendar.charAt(end), 'Z'))) {
            context.setParsedZone(ZoneId2.ofOffset(zoneName, ZoneOffset2.UTC));
            return end;
        }

        int endPos = DateTimeFormatters.OffsetParser.INSTANCE.parse(newContext, calendar, end);
        // A prefix with no parsable offset, such as "GMT" alone, means a zero offset and consumes
        // only the prefix.
        if (endPos < 0) {
            context.setParsedZone(ZoneId2.ofOffset(zoneName, ZoneOffset2.UTC));
            return end;
        } else {
            int offset = (int) newContext.getParsed(ChronoField.OFFSET_SECONDS).longValue();
            context.setParsedZone(ZoneId2.ofOffset(zoneName, ZoneOffset2.ofTotalSeconds(offset)));
            return endPos;
        }
    }

    @Override
    public String toString() {
        return zoneText;
    }

    private static ZoneTrie buildZoneTrie(Set<String> regionIds) {
        // The root trie's length comes from the first ID after LENGTH_COMPARATOR sorting; an empty
        // ID set throws at get(0).
        ArrayList<String> regionIdList = new ArrayList<>(regionIds);
        Collections.sort(regionIdList, DateTimeFormatters.LENGTH_COMPARATOR);
        ZoneTrie trie = new ZoneTrie(regionIdList.get(0).length());
        for(String regId : regionIdList){
            ZoneTrie.add(trie, regId);
        }
        return trie;
    }
}
