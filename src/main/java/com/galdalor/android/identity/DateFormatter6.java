/*
 * Two-way conversion between Date and text; parse throws ParseException on unreadable text.
 */
package com.galdalor.android.identity;

import java.text.ParseException;
import java.util.Date;

public interface DateFormatter6 {
    String format(Date date);

    Date parse(String source) throws ParseException;
}
