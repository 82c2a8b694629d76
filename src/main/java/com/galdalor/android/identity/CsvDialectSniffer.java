/*
 * Guesses a CSV-like dialect from a sample buffer, namely the field delimiter, the quote character
 * and the character that escapes quotes, and hands all three to the abstract onFormatDetected. The
 * constructor fixes the preferred delimiters, a fallback delimiter and the format's line-end,
 * comment, quote and escape characters. write then scans the sample once, collecting per-row
 * counts of candidate characters outside quotes plus quote and escape tallies. Rows are compared
 * pairwise to favour a character whose count stays steady from row to row, and findBestChar and
 * chooseDelimiter settle ties by total frequency and preferred-character order.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CsvDialectSniffer implements CharWriter {

    /**
     * Number of stored rows at which write stops scanning; a value of zero or less never triggers
     * the stop.
     */
    private final int maxRecords;
    /**
     * Exclusive lower bound on the code of a blank or control character after a closing quote that
     * still counts as text continuing the field.
     */
    private final int minPrintableCode;
    private final char lineEndChar;
    private final char commentChar;
    private final char defaultQuoteChar;
    private final char defaultEscapeChar;
    private final char firstPreferredChar;
    /**
     * preferredChars is sorted in place so isPreferredChar can binary-search it, while
     * sortedPreferredChars keeps the configured order and ranks preferences in findBestChar and
     * chooseDelimiter.
     */
    private char[] preferredChars;
    private char[] sortedPreferredChars;

    public CsvDialectSniffer(
            int maxRecords,
            CsvParserSettings format,
            int minPrintableCode
    ) {
        this.maxRecords = maxRecords;
        this.minPrintableCode = minPrintableCode;

        char[] preferredChars = null;
        char[] sortedPreferredChars = null;
        char[] formatPreferredChars = format.N0();
        // With configured preferences, the first one in configured order becomes the fallback
        // delimiter, and the array is cloned before sorting so that order survives. Without them
        // the fallback is ',' when t() has more than one character and s() otherwise, and both
        // arrays are the same empty array.
        if (formatPreferredChars != null && formatPreferredChars.length > 0) {
            preferredChars = formatPreferredChars;
            firstPreferredChar = preferredChars[0];
            sortedPreferredChars = preferredChars.clone();
            Arrays.sort(preferredChars);
        } else {
            firstPreferredChar =  ((CsvFormat) format.p())
                    .t().length() > 1 ? ',' : ((CsvFormat) format.p()).s();

            preferredChars = new char[0];
            sortedPreferredChars = preferredChars;
        }

        this.preferredChars = preferredChars;
        this.sortedPreferredChars = sortedPreferredChars;
        this.lineEndChar = ((CsvFormat) format.p()).h();
        this.commentChar = ((CsvFormat) format.p()).c();
        defaultQuoteChar = ((CsvFormat) format.p()).u();
        defaultEscapeChar = ((CsvFormat) format.p()).v();
    }

    /**
     * Only buf[0..length) is scanned; a length below buf.length lets the unterminated last row
     * count as a row.
     */
    @Override
    public void write(char[] buf, int length) {
        HashSet<Character> delimiterCandidates = new HashSet<Character>();
        Map<Character, Integer> rowCounts = new HashMap<Character, Integer>();
        Map<Character, Integer> escapeCounts = new HashMap<Character, Integer>();
        List<Map<Character, Integer>> knownRows = new ArrayList<>();
        char activeQuote = 0;
        int singleQuotes = 0;
        int doubleQuotes = 0;
        // True at the start and after each stored row; a comment line is recognised only while it
        // is true.
        boolean atWordStart = true;
        int i = 0;
        for (; i < length; i++) {

            char ch = buf[i];
            if (atWordStart && ch == commentChar) {
                // ignore everything until line end, if this line is starting with comment symbol.

                while (++i < length) {
                    char ch2 = buf[i];

                    if (ch2 == '\r' || ch2 == '\n' || ch2 == lineEndChar) {
                        // A CR directly followed by LF is consumed as one line end, so the LF does
                        // not start another line.
                        if (ch2 == '\r' && i + 1 < buf.length && buf[i + 1] == '\n') {
                            i++;
                        }
                        break;
                    }
                }
                continue;
            }

            if (ch == '\"' || ch == '\'') {
                // A matching quote closes the quoted run and counts one pair of that kind. If text
                // follows directly, the character just before this quote is tallied as a possible
                // escape: in ,"a\"b", the quote after the backslash closes the run and is followed
                // by b, so the backslash is counted once.
                if (activeQuote == ch) {
                    if (ch == '\"') {
                        doubleQuotes += 1;
                    } else {
                        singleQuotes += 1;
                    }
                    if (i + 1 < length) {
                        char nextCh = buf[i + 1];
                        if (Character.isLetterOrDigit(nextCh) || (nextCh <= ' ' && minPrintableCode < nextCh && nextCh != '\n' && nextCh != '\r')) {
                            char escapeChar = buf[i - 1];
                            if (!Character.isLetterOrDigit(escapeChar) && escapeChar != '\n' && escapeChar != '\r') {
                                incrementCount(escapeCounts, escapeChar);
                            }
                        }
                    }
                    activeQuote = 0;
                } else if (activeQuote == 0) {
                    // a quote only opens when the previous non-blank character is not a letter or digit
                    int j = i;
                    char prevChar = 0;
                    // Walks back over characters at or below space; if only such characters
                    // precede the quote, j drops below zero and the quote opens.
                    while (prevChar <= ' ' && --j >= 0) {
                        prevChar = buf[j];
                    }
                    if (j < 0 || !Character.isLetterOrDigit(prevChar)) {
                        activeQuote = ch;
                    }
                }
                continue;
            }
            // Inside quotes everything is skipped, line breaks included, so a quoted field may
            // span lines without ending the row.
            if (activeQuote != 0) {
                continue;
            }
            if (isCandidateChar(ch)) {
                delimiterCandidates.add(ch);
                incrementCount(rowCounts, ch);
            } else if ((ch == '\r' || ch == '\n' || ch == lineEndChar) && rowCounts.size() > 0) {
                knownRows.add(rowCounts);
                if (knownRows.size() == maxRecords) {
                    break;
                }
                rowCounts = new HashMap<Character, Integer>();
                atWordStart = true;
                continue;
            }
            atWordStart = false;

        }

        // The unterminated last row is kept only when the sample is shorter than the buffer. When
        // the buffer was full and fully scanned, the last stored row is also dropped, provided
        // another remains.
        if (rowCounts.size() > 0 && length < buf.length)
            knownRows.add(rowCounts);
        if (length >= buf.length && i >= length && knownRows.size() > 1) {
            knownRows.remove(knownRows.size() - 1);
        }

        Map<Character, Integer> charCounts = sumCounts(knownRows);
        HashMap<Character, Integer> diffCounts = new HashMap<Character, Integer>();
        HashSet<Character> noDifferenceChars = new HashSet<Character>();
        Map<Character, Integer> rowCounts2;
        // Every ordered pair of rows, each row with itself included, is compared. A candidate
        // absent from both rows of some pair goes into noDifferenceChars; one present in both adds
        // the absolute difference of its counts to diffCounts. For rows {',':3, ';':1} and {',':3,
        // ';':2}, ',' totals 0 and ';' totals 2, so a lower total means a steadier count.
        for (Iterator<Map<Character, Integer>> iterator = knownRows.iterator(); iterator.hasNext();) {

            rowCounts = iterator.next();
            for (Iterator<Map<Character, Integer>> iterator1 = knownRows.iterator(); iterator1.hasNext();) {

                rowCounts2 = iterator1.next();
                for (Iterator<Character> iterator2 = delimiterCandidates.iterator(); iterator2.hasNext();) {

                    Character candidate = iterator2.next();
                    Integer count1 = rowCounts.get(candidate);
                    Integer count2 = rowCounts2.get(candidate);

                    if (count1 == null && count2 == null)
                        noDifferenceChars.add(candidate);

                    if (count1 == null || count2 == null) {
                        continue;
                    }
                    addCount(diffCounts, candidate, Math.abs(count1 - count2));
                }
            }
        }
        Integer maxCount;
        Character maxChar;
        // When the two sets have the same size, for example both empty, the character found in the
        // most rows is rescued from exclusion if it alone has that highest row count; a tie
        // rescues nothing.
        if (noDifferenceChars.size() == diffCounts.size()) {
            HashMap<Character, Integer> rowOccurrences = new HashMap<Character, Integer>();
            for (int i2 = 0; i2 < knownRows.size(); i2++) {

                for (Iterator<Character> iterator2 = knownRows.get(i2).keySet().iterator(); iterator2.hasNext();) {

                    Character c = iterator2.next();
                    Integer count = rowOccurrences.get(c);
                    if (count == null) {
                        count = 0;
                    }
                    rowOccurrences.put(c, count + 1);
                }

            }

            maxCount = null;
            for (Iterator<Map.Entry<Character, Integer>> iterator = rowOccurrences.entrySet().iterator(); iterator.hasNext();) {

                Map.Entry<Character, Integer> row = iterator.next();
                if (maxCount == null || maxCount < row.getValue()) {
                    maxCount = row.getValue();
                }
            }

            maxChar = null;
            for (Iterator<Map.Entry<Character, Integer>> iterator3 = rowOccurrences.entrySet().iterator(); iterator3.hasNext();) {
                Map.Entry<Character, Integer> row = iterator3.next();
                if (row.getValue().equals(maxCount)) {
                    if (maxChar == null) {
                        maxChar = row.getKey();
                    } else {
                        maxChar = null;
                        break;
                    }
                }
            }
            if (maxChar != null) {
                noDifferenceChars.remove(maxChar);
            }
        }
        // Excluded characters leave the pairwise totals, and when preferences are configured only
        // preferred characters may remain.
        diffCounts.keySet().removeAll(noDifferenceChars);
        if (preferredChars.length > 0) {
            HashSet<Character> preferredCharsSet = new HashSet<Character>();
            for (char preferredChar : preferredChars) {
                preferredCharsSet.add(Character.valueOf(preferredChar));
            }
            diffCounts.keySet().retainAll(preferredCharsSet);
        }

        char recordDelimiter = chooseDelimiter(diffCounts, charCounts);
        char quoteChar;
        // The quote kind closed more often wins, ties going to the double quote; if neither was
        // seen, the format's quote is used.
        if (doubleQuotes != 0 || singleQuotes != 0) {
            quoteChar = doubleQuotes >= singleQuotes ? '\"' : '\'';
        } else {
            quoteChar = defaultQuoteChar;
        }

        // Removing the chosen delimiter keeps it from also being picked as the escape.
        escapeCounts.remove(Character.valueOf(recordDelimiter));

        char escapeChar;
        if (doubleQuotes == 0 && singleQuotes == 0) {
            escapeChar = defaultEscapeChar;
        } else {
            // findMinChar ends with the highest count, so the most frequent escape candidate wins,
            // and the quote character is returned when there are none.
            escapeChar = findMinChar(escapeCounts, charCounts, quoteChar);
        }
        onFormatDetected(recordDelimiter, quoteChar, escapeChar);
    }


    public abstract void onFormatDetected(char delimiter, char quote, char quoteEscape);

    public Map<Character, Integer> sumCounts(List<Map<Character, Integer>> knownRows2) {
        HashMap<Character, Integer> charCounts = new HashMap<>();
        for (Iterator<Map<Character, Integer>> iterator = knownRows2.iterator(); iterator.hasNext();) {

            Map<Character, Integer> rowCounts = iterator.next();
            for (Iterator<Map.Entry<Character, Integer>> iterator1 = rowCounts.entrySet().iterator(); iterator1.hasNext();) {

                Map.Entry<Character, Integer> charCount = iterator1.next();
                Character ch = charCount.getKey();
                Integer count = charCount.getValue();
                Integer sum = charCounts.get(ch);
                if (sum == null)
                    sum = 0;
                charCounts.put(ch, sum + count);
            }
        }

        return charCounts;
    }

    public char findMinChar(Map<Character, Integer> rowCounts,
                            Map<Character, Integer> otherCounts, char defVal) {
        return findBestChar(rowCounts, otherCounts, defVal, false);
    }

    public char findMaxChar(Map<Character, Integer> rowCounts,
                            Map<Character, Integer> otherCounts, char defVal) {
        return findBestChar(rowCounts, otherCounts, defVal, true);
    }

    /**
     * isMax=true starts at the int maximum and accepts counts at or below the best, so it ends
     * with the lowest count; isMax=false ends with the highest; an empty map returns defVal. On
     * equal counts: if either has no entry in otherCounts, ch replaces the best only when
     * isCandidateChar(ch); if both totals match, ch wins only when neither StringUtils3.e lookup
     * on sortedPreferredChars gives -1 and ch's value is not above the best's; otherwise the
     * larger total wins.
     */
    public char findBestChar(Map<Character, Integer> rowCounts,
                             Map<Character, Integer> otherCounts, char defVal, boolean isMax) {
        char bestChar = defVal;
        int bestCount = isMax ? 2147483647 : -2147483648;

        for (Map.Entry<Character, Integer> entry : rowCounts.entrySet()) {
            int count = entry.getValue();
            if ((isMax && count <= bestCount) || (!isMax && count >= bestCount)) {
                char ch = entry.getKey();
                if (bestCount == count) {
                    Integer bestOtherCount = otherCounts.get(bestChar);
                    Integer otherCount = otherCounts.get(ch);
                    if (bestOtherCount == null || otherCount == null) {
                        if (!isCandidateChar(ch)) {
                            continue;
                        }
                    } else if (bestOtherCount.equals(otherCount)) {
                        int bestPriority = StringUtils3.e(sortedPreferredChars, bestChar, 0);
                        int priority = StringUtils3.e(sortedPreferredChars, ch, 0);
                        if (bestPriority == -1 || priority == -1 || bestPriority < priority) {
                            continue;
                        }
                    } else if ((isMax && otherCount <= bestOtherCount)
                            || (!isMax && otherCount <= bestOtherCount)) {
                        continue;
                    }
                }
                bestChar = ch;
                bestCount = count;
            }
        }
        return bestChar;
    }

    /**
     * maxDelim is the steadiest candidate (lowest pairwise total) and minDelim the least steady,
     * both falling back to firstPreferredChar when the map is empty.
     */
    public char chooseDelimiter(Map<Character, Integer> sequenceCounts,
                                Map<Character, Integer> charCounts) {
        char minDelim = findMinChar(sequenceCounts, charCounts, firstPreferredChar);
        char maxDelim = findMaxChar(sequenceCounts, charCounts, firstPreferredChar);

        // If space is one of the picks and another candidate has a total of 0, space is dropped
        // from charCounts and both picks are redone, so ties against space are then settled by
        // isCandidateChar rather than by overall frequency.
        if (maxDelim == ' ' || minDelim == ' ') {
            boolean spaceUsed = false;
            for (Map.Entry<Character, Integer> record : sequenceCounts.entrySet()) {
                if (record.getValue().intValue() == 0
                        && !Character.valueOf(' ').equals(record.getKey())) {
                    spaceUsed = true;
                    break;
                }
            }

            if (spaceUsed) {
                charCounts.remove(Character.valueOf(' '));
                minDelim = findMinChar(sequenceCounts, charCounts, firstPreferredChar);
                maxDelim = findMaxChar(sequenceCounts, charCounts, firstPreferredChar);
            }
        }
        if (minDelim == maxDelim) {
            return minDelim;
        }
        // When the picks differ, a steadiest candidate at 0 wins outright over a nonzero rival;
        // totals {',':0, ';':2} return ','. Otherwise whichever comes first in the configured
        // preference order wins, and failing that the one with the larger overall count, with
        // minDelim taking ties.
        Integer preferredCount = sequenceCounts.get(maxDelim);
        Integer altPreferredCount = sequenceCounts.get(minDelim);
        if (preferredCount == 0 && altPreferredCount != 0) {
            return maxDelim;
        }

        for (char preferredChar : sortedPreferredChars) {
            if (preferredChar == maxDelim)
                return maxDelim;
            if (preferredChar == minDelim)
                return minDelim;
        }

        preferredCount = charCounts.get(maxDelim);
        if (preferredCount > charCounts.get(minDelim)) {
            return maxDelim;
        }
        return minDelim;
    }

    /**
     * Relies on preferredChars being sorted, which the constructor ensures.
     */
    public boolean isPreferredChar(char ch) {
        return Arrays.binarySearch(preferredChars, ch) >= 0;
    }

    /**
     * Candidates are preferred characters, or any character other than the comment character that
     * is neither a letter nor a digit and is a tab or at or above space, so space and punctuation
     * qualify.
     */
    public boolean isCandidateChar(char ch) {
        return isPreferredChar(ch)
                || ch != commentChar
                && !Character.isLetterOrDigit(ch)
                && (ch == '\t' || ch >= ' ');
    }

    public void incrementCount(Map<Character, Integer> charCounts, char ch) {
        addCount(charCounts, ch, 1);
    }

    /**
     * A missing key starts at zero, so the first call stores the addend itself.
     */
    public void addCount(Map<Character, Integer> charCounts, char ch, int addend) {
        Integer count = charCounts.get(ch);
        if (count == null) {
            count = 0;
        }

        charCounts.put(ch, count + addend);
    }
}
