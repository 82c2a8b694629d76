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
     * Compares dotted versions part by part as numbers (missing parts count as 0) and returns
     * 1 when second is higher, 0 when equal, -1 when second is lower. So
     * compareVersion("6.0", v) >= 0 holds for every v from 6.0 on, and ExperienceVersionRegistry
     * picks the newest strategy key not above the configured version. A null version counts as
     * lowest.
     */
    public static int compareVersion(@Nullable final String first, @Nullable final String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) return Integer.compare(y, x);
        }
        return 0;
    }

    private static int number(@NonNull final String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
    /** The bytes as UTF-8 text with the XML entities (&amp;amp; &amp;lt; &amp;gt; &amp;quot; &amp;apos; &amp;#N;) decoded. */
    @NonNull
    public static String decodeXmlEntity(@Nullable final byte[] bytes) {
        String text = bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("&#(x?)([0-9a-fA-F]+);").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int code = Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16);
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(new String(Character.toChars(code))));
        }
        m.appendTail(out);
        return out.toString().replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    /** The item ref of a link: the part after its last '/', without query or fragment. */
    @NonNull
    public static String getItemRefFromLink(@NonNull final String link) {
        String path = link.replaceAll("[?#].*$", "");
        path = removeAllSlashesAtEndOfString(path);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The strings as a JSON array text, "[]" for null. */
    @NonNull
    public static String listToJSONArrayString(@Nullable final java.util.List<String> list) {
        return list == null ? "[]" : new org.json.JSONArray(list).toString();
    }

    /** The pairs as a URL-encoded query text, "a=1&b=x%20y", in the map's order. */
    @NonNull
    public static String composeListOfParams(@NonNull final java.util.Map<String, String> params) {
        StringBuilder out = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            if (out.length() > 0) out.append('&');
            out.append(encode(e.getKey())).append('=').append(encode(e.getValue() == null ? "" : e.getValue()));
        }
        return out.toString();
    }

    /** The pairs of a query text ("a=1&b=2"), URL-decoded; a key without '=' gets "". */
    @NonNull
    public static java.util.Map<String, String> getQueryToMap(@Nullable final String query) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int at = pair.indexOf('=');
            try {
                String key = java.net.URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), "UTF-8");
                String value = at < 0 ? "" : java.net.URLDecoder.decode(pair.substring(at + 1), "UTF-8");
                map.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /** The URL without its query, URL-encoded as one value. */
    @NonNull
    public static String getEncodedUrlWithoutQuery(@NonNull final String url) throws java.io.UnsupportedEncodingException {
        int at = url.indexOf('?');
        return java.net.URLEncoder.encode(at < 0 ? url : url.substring(0, at), "UTF-8");
    }

    /** The query of the URL (after '?'), URL-encoded as one value; "" without a query. */
    @NonNull
    public static String getEncodedQueryFromUrl(@NonNull final String url) throws java.io.UnsupportedEncodingException {
        int at = url.indexOf('?');
        return at < 0 ? "" : java.net.URLEncoder.encode(url.substring(at + 1), "UTF-8");
    }

    @NonNull
    private static String encode(@NonNull final String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
