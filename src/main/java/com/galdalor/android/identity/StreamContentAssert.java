/*
 * Fluent assertions on an InputStream's content. Each check passes the assertion info and the
 * actual stream to a shared InputStreamChecks instance, then returns this assertion for chaining.
 * asString instead reads the stream to its end and switches to a string assertion, so it consumes
 * the stream.
 */
package com.galdalor.android.identity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Objects;

import org.assertj.core.internal.InputStreamsException;
import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

/**
 * Base class for assertions on the content of an {@link InputStream}.
 */
public abstract class StreamContentAssert extends BaseAssert {

    @VisibleForTesting
    InputStreamChecks streamChecker = InputStreamChecks.instance();

    public StreamContentAssert(InputStream actual, Class<?> selfType) {
        super(actual, selfType);
    }

    /**
     * Reads the actual {@code InputStream} with the given charset and returns a string assertion on its content.
     */
    @CheckReturnValue
    public ExpectedStringAssertion asString(Charset charset) {
        // A null charset fails here with NullPointerException, before the actual stream is checked
        // or read, so it is reported first even when actual is null.
        Objects.requireNonNull(charset, "The charset for converting to a String must not be null");
        AssertionSupport.assertNotNull(info, actual);
        return AssertFactory.forString(readContentAsString(charset));
    }

    public StreamContentAssert hasBinaryContent(byte[] expected) {
        streamChecker.assertHasBinaryContent(info, (InputStream) actual, expected);
        // Returning myself, the typed self reference, lets calls chain.
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert hasTextContent(String expectedText) {
        streamChecker.assertHasTextContent(info, (InputStream) actual, expectedText);
        return (StreamContentAssert) myself;
    }

    /**
     * Same as {@link #hasSameContentAs(InputStream)}.
     */
    @Deprecated
    public StreamContentAssert isSameContentAs(InputStream expectedStream) {
        // Delegates entirely to hasSameContentAs, so both pass and fail in the same cases.
        return this.hasSameContentAs(expectedStream);
    }

    public StreamContentAssert hasTextContentWithEncoding(String expected, String encoding) {
        streamChecker.assertHasTextContentWithEncoding(info, (InputStream) actual, expected, encoding);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert hasDigestByAlgorithm(String algorithm, byte[] expected) {
        streamChecker.assertHasDigestByAlgorithm(info, (InputStream) actual, algorithm, expected);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert hasDigestAsString(MessageDigest digester, String expected) {
        streamChecker.assertHasDigestAsString(info, (InputStream) actual, digester, expected);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert hasDigestAsBytes(MessageDigest digester, byte[] expected){
        streamChecker.assertHasDigestAsBytes(info, (InputStream) actual, digester, expected);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert hasSameContentAs(InputStream expected) {
        streamChecker.assertSameContentAs(info, (InputStream) actual, expected);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert isEmptyContent() {
        streamChecker.assertIsEmpty(info, (InputStream) actual);
        return (StreamContentAssert) myself;
    }

    public StreamContentAssert isNotEmptyContent() {
        streamChecker.assertIsNotEmpty(info, (InputStream) actual);
        return (StreamContentAssert) myself;
    }

    private String readContentAsString(Charset charset) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Reads in 1024-byte chunks until read returns -1; a 2500-byte stream takes reads of
            // 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int n;
            while ((n = ((InputStream) actual).read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, n);
            }
            baos.flush();
            // Decoding runs once on the full byte array, so a multi-byte character split across a
            // chunk border still decodes correctly.
            return new String(baos.toByteArray(), charset);
        } catch (IOException e) {
            // Wraps any read failure in an unchecked InputStreamsException and keeps the
            // IOException as the cause.
            throw new InputStreamsException("Unable to read contents of InputStreams actual", e);
        }
    }

}
