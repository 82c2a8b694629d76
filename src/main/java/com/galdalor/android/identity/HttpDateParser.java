package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class HttpDateParser {

    public static final int ZERO = 0;

    private static final String TAG = "b";

    /**
     * Returns the "Date" header as epoch milliseconds, or 0 when the header is absent, its first
     * value is null, or parsing fails.
     */
    public static long parseHttpDate(Map<String, List<String>> responseHeaders) {
        String timeStamp;
        //Check the response header for "Date" header. If we find one form the timestamp.
        if (responseHeaders.containsKey("Date")) {
            timeStamp = responseHeaders.get("Date").get(0);
            if (timeStamp != null) {
                try {
                    // Locale.US keeps the English day and month names parseable whatever the
                    // device locale is.
                    return new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US).parse(timeStamp).getTime();
                } catch (ParseException e) {
                    BBLogger.error(TAG, e.getMessage());
                    // Callers cannot tell a failed parse from a missing header, because both give
                    // 0.
                    return ZERO;
                }
            }
        }
        //Return zero timestamp if we are not able to find "date" in the response header
        return ZERO;
    }
}
