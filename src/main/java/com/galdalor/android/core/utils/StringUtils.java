package com.galdalor.android.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * String helpers of the SDK: URL slashes, version comparison, stream and byte decoding.
 */
@DoNotObfuscate
public final class StringUtils {

    private StringUtils() {
    }

    /** Reads the whole stream as UTF-8 and closes it. */
    @NonNull
    public static String getString(@NonNull final InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The bytes as UTF-8 text, or null for null bytes. */
    @Nullable
    public static String getString(@Nullable final byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isBlank(@Nullable final CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(@Nullable final CharSequence text) {
        return !isBlank(text);
    }

    @NonNull
    public static String removeAllSlashesAtEndOfString(@NonNull final String text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '/') end--;
        return text.substring(0, end);
    }

    @NonNull
    public static String removeAllSlashesAtStartOfString(@NonNull final String text) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == '/') start++;
        return text.substring(start);
    }

    @NonNull
    public static String guaranteeOneSlashAtEndOfUrl(@NonNull final String url) {
        return removeAllSlashesAtEndOfString(url) + "/";
    }

    /** Replaces the last occurrence of target; the text is returned unchanged when it has none. */
    @NonNull
    public static String replaceLast(@NonNull final String text, @NonNull final String target,
            @NonNull final String replacement) {
        if (target.isEmpty()) return text;
        int at = text.lastIndexOf(target);
        return at < 0 ? text : text.substring(0, at) + replacement + text.substring(at + target.length());
    }

    @NonNull
    public static String stripPrefix(@NonNull final String text, @NonNull final String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /**
     * Compares dotted versions part by part as numbers (missing parts count as 0): negative when
     * first is lower, 0 when equal, positive when first is higher. So compareVersion("6.0", v) >= 0
     * holds for every v up to 6.0. A null version counts as lowest.
     */
    public static int compareVersion(@Nullable final String first, @Nullable final String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    private static int number(@NonNull final String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
