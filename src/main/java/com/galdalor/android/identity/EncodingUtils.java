/*
 * Static helpers for Base64 encoding and SHA hashing that turn any thrown Throwable into a null
 * result instead of propagating it. Each wraps its work in ResultWrapper and maps a failure to
 * null. The two hash methods also log an error. Strings convert to bytes, and bytes back to
 * strings, as UTF-8. encodeUtf8UrlSafe chains String to UTF-8 bytes, then encodeUrlSafeString,
 * then encodeUrlSafe.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import com.galdalor.android.core.utils.BBLogger;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class EncodingUtils {
    /**
     * Flag value 0 is Base64.DEFAULT: the standard alphabet, '=' padding, and line terminators in
     * the output.
     */
    public static final int DEFAULT_FLAGS = 0;

    @NotNull
    private static final Charset CHARSET = Charsets.UTF_8;

    @JvmStatic
    @Nullable
    public static final String encodeUtf8UrlSafe(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return encodeUrlSafeString(bytes);
    }

    @JvmStatic
    @Nullable
    public static final String encodeBase64String(@NotNull byte[] input) {
        Object result;
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // With flags 0 the output can contain '+', '/', '=' and a newline, so it is not
            // URL-safe. Example: the three bytes of "abc" encode to "YWJj" followed by a newline.
            byte[] encode = Base64.encode(input, 0);
            Intrinsics.checkNotNullExpressionValue(encode, "encode(input, 0)");
            Charset charset = CHARSET;
            result = ResultWrapper.of(new String(encode, charset));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        // On failure, result holds a failure marker rather than a String, so it must be nulled
        // before the cast below.
        if (ResultWrapper.isFailure(result)) {
            result = null;
        }
        return (String) result;
    }

    @JvmStatic
    @Nullable
    public static final String encodeUrlSafeString(@NotNull byte[] input) {
        Intrinsics.checkNotNullParameter(input, "input");
        byte[] encodeUrlSafe = encodeUrlSafe(input);
        if (encodeUrlSafe != null) {
            return new String(encodeUrlSafe, CHARSET);
        }
        return null;
    }

    @JvmStatic
    @Nullable
    public static final byte[] sha256(@NotNull String input) {
        Object result;
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // If no SHA-256 provider is available, getInstance throws; that is caught below,
            // logged, and the method returns null.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes(CHARSET);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // On success the digest is always 32 bytes, whatever the input length, including for
            // an empty string.
            result = ResultWrapper.of(instance.digest(bytes));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        if (ResultWrapper.exceptionOrNull(result) != null) {
            // Logged only on failure; the tag is a fixed string, not the caller's.
            BBLogger.error("c0", "Failed to compute SHA256 Hash");
        }
        if (ResultWrapper.isFailure(result)) {
            result = null;
        }
        return (byte[]) result;
    }

    @JvmStatic
    @Nullable
    public static final byte[] encodeUrlSafe(@NotNull byte[] input) {
        Object result;
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // 11 = NO_PADDING | NO_WRAP | URL_SAFE
            result = ResultWrapper.of(Base64.encode(input, 11));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        if (ResultWrapper.isFailure(result)) {
            result = null;
        }
        return (byte[]) result;
    }

    @JvmStatic
    @Nullable
    public static final byte[] sha1(@NotNull byte[] input) {
        Object result;
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // Hashes the raw bytes as given, whereas sha256 takes a String and encodes it as UTF-8
            // first. A SHA-1 digest is 20 bytes.
            result = ResultWrapper.of(MessageDigest.getInstance("SHA-1").digest(input));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        if (ResultWrapper.exceptionOrNull(result) != null) {
            BBLogger.error("c0", "Failed to compute SHA1 Hash");
        }
        if (ResultWrapper.isFailure(result)) {
            result = null;
        }
        return (byte[]) result;
    }
}
