/*
 * Prints and parses a zone offset written as "GMT" followed by an optional signed offset, as a
 * printer-parser for the threeten formatter. Printing reads OFFSET_SECONDS from the context, and
 * parsing stores the parsed seconds into that field through context.r. With TextStyle.FULL, both
 * directions hand the part after "GMT" to an se5.e built with the pattern "+HH:MM:ss". Any other
 * style uses the hand-written short form, in which hours have no leading zero and minutes and
 * seconds appear only when needed.
 */
package com.galdalor.android.identity;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;

public final class GmtOffsetPrinterParser implements se5.c {
    /**
     * Only the choice between FULL and every other style changes behaviour.
     */
    private final TextStyle style;

    public GmtOffsetPrinterParser(TextStyle style) {
        this.style = style;
    }

    @Override
    public boolean a(nf5 context, StringBuilder buf) {
        // When no offset is available, false is returned and nothing is appended.
        Long offsetL = context.f(ChronoField.OFFSET_SECONDS);
        if (offsetL == null) {
            return false;
        } else {
            buf.append("GMT");
            if (this.style == TextStyle.FULL) {
                return (new se5.e("", "+HH:MM:ss")).a(context, buf);
            } else {
                int offsetSecs = jj9.r(offsetL);
                // A zero offset prints plain "GMT".
                if (offsetSecs != 0) {
                    // Example: -19800 seconds gives hours 5, minutes 30 and seconds 0, and prints
                    // "GMT-5:30". The abs calls are needed because Java division and remainder
                    // keep the dividend's sign, and % 100 holds hours to two digits.
                    int hours = Math.abs(offsetSecs / 3600 % 100);
                    int minutes = Math.abs(offsetSecs / 60 % 60);
                    int seconds = Math.abs(offsetSecs % 60);
                    buf.append(offsetSecs < 0 ? "-" : "+");
                    buf.append(hours);
                    if (minutes > 0 || seconds > 0) {
                        buf.append(":");
                        // Each digit is added to the code of '0', so 5 minutes prints ":05".
                        buf.append((char) (48 + minutes / 10));
                        buf.append((char) (48 + minutes % 10));
                        // Zero minutes still print when seconds are nonzero: 3605 seconds prints
                        // "GMT+1:00:05".
                        if (seconds > 0) {
                            buf.append(":");
                            buf.append((char) (48 + seconds / 10));
                            buf.append((char) (48 + seconds % 10));
                        }
                    }
                }

                return true;
            }
        }
    }

    // A negative result is the complement of the position where parsing failed.
    @Override
    public int b(lf5 context, CharSequence text, int position) {
        int pos = position;
        // On a mismatch nothing is consumed, and the failure points at the starting position.
        if (!context.v(text, position, "GMT", 0, "GMT".length())) {
            return ~position;
        } else {
            pos = position + 3;
            if (this.style == TextStyle.FULL) {
                return (new se5.e("", "+HH:MM:ss")).b(context, text, pos);
            } else {
                int end = text.length();
                // Bare "GMT" at the end of the text, or followed by anything other than a sign,
                // parses as offset zero and consumes only the three letters.
                if (pos == end) {
                    return context.r(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                } else {
                    char sign = text.charAt(pos);
                    if (sign != '+' && sign != '-') {
                        return context.r(ChronoField.OFFSET_SECONDS, 0L, pos, pos);
                    } else {
                        int negative = sign == '-' ? -1 : 1;
                        ++pos;
                        // A sign with nothing after it fails at the position just past the sign.
                        if (pos == end) {
                            return ~pos;
                        } else {
                            char ch = text.charAt(pos);
                            if (ch >= '0' && ch <= '9') {
                                // One or two hour digits are accepted; a two-digit value above 23
                                // fails at the position of the second digit.
                                int hours = ch - 48;
                                ++pos;
                                if (pos != end) {
                                    ch = text.charAt(pos);
                                    if (ch >= '0' && ch <= '9') {
                                        hours = hours * 10 + ch - 48;
                                        if (hours > 23) {
                                            return ~pos;
                                        }

                                        ++pos;
                                    }
                                }

                                // If a colon follows, minutes must be exactly two digits, and the
                                // end - 2 test keeps both charAt reads inside the text.
                                if (pos != end && text.charAt(pos) == ':') {
                                    ++pos;
                                    if (pos > end - 2) {
                                        return ~pos;
                                    } else {
                                        ch = text.charAt(pos);
                                        if (ch >= '0' && ch <= '9') {
                                            int minutes = ch - 48;
                                            ++pos;
                                            ch = text.charAt(pos);
                                            if (ch >= '0' && ch <= '9') {
                                                minutes = minutes * 10 + (ch - 48);
                                                ++pos;
                                                // Out-of-range minutes fail at the position after
                                                // both digits.
                                                if (minutes > 59) {
                                                    return ~pos;
                                                } else {
                                                    if (pos != end && text.charAt(pos) == ':') {
                                                        ++pos;
                                                        if (pos > end - 2) {
                                                            return ~pos;
                                                        } else {
                                                            ch = text.charAt(pos);
                                                            if (ch >= '0' && ch <= '9') {
                                                                int seconds = ch - 48;
                                                                ++pos;
                                                                ch = text.charAt(pos);
                                                                if (ch >= '0' && ch <= '9') {
                                                                    seconds = seconds * 10 + (ch - 48);
                                                                    ++pos;
                                                                    if (seconds > 59) {
                                                                        return ~pos;
                                                                    } else {
                                                                        // Example: "GMT-5:30:15" yields -(18000 + 1800 + 15)
                                                                        // = -19815 seconds.
                                                                        return context.r(ChronoField.OFFSET_SECONDS, negative * (hours * 3600 + minutes * 60 + seconds), pos, pos);
                                                                    }
                                                                } else {
                                                                    return ~pos;
                                                                }
                                                            } else {
                                                                return ~pos;
                                                            }
                                                        }
                                                    } else {
                                                        // Any character other than ':' after the minutes
                                                        // ends the offset there and is left unconsumed.
                                                        return context.r(ChronoField.OFFSET_SECONDS, negative * (hours * 3600 + minutes * 60), pos, pos);
                                                    }
                                                }
                                            } else {
                                                return ~pos;
                                            }
                                        } else {
                                            return ~pos;
                                        }
                                    }
                                } else {
                                    // Hours only: "GMT+7" gives 7 * 3600 = 25200 seconds, and any
                                    // following character other than ':' is left unconsumed.
                                    return context.r(ChronoField.OFFSET_SECONDS, negative * hours * 3600, pos, pos);
                                }
                            } else {
                                return ~pos;
                            }
                        }
                    }
                }
            }
        }
    }
}
