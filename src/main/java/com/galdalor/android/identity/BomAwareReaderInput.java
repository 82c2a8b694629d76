/*
 * Feeds a parser's character buffers from a BufferedBomReader. After signalling the reader, it
 * copies each ReadBuffer's array and count into the inherited buffer and readCount. A
 * BytesProcessedNotification marks a detected BOM, and the next setReader then keeps the existing
 * BufferedBomReader and swaps only its reader instead of building a new one. setReader must run
 * before parseNext, because parser starts out null.
 */
package com.galdalor.android.identity;

import java.io.Reader;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.input.BomInput;

public final class BomAwareReaderInput extends ReaderInputBase {
    private BufferedBomReader parser;
    private boolean bomDetected = false;
    private final int bufferSize;
    private final int bufferLimit;

    public BomAwareReaderInput(char quote, int bufferSize, int bufferLimit, int maxNumChar, boolean trimQuotedProperties) {
        super(quote, maxNumChar, trimQuotedProperties);
        this.bufferSize = bufferSize;
        this.bufferLimit = bufferLimit;
    }

    public BomAwareReaderInput(
            char[] emptyValue,
            char quote,
            int bufferSize,
            int bufferLimit,
            int maxNumChar,
            boolean trimQuotedProperties) {
        super(emptyValue, quote, maxNumChar, trimQuotedProperties);
        this.bufferSize = bufferSize;
        this.bufferLimit = bufferLimit;
    }

    @Override
    public void parseNext() {
        try {
            ReadBuffer rb = parser.nextBuffer();
            parser.signalReady();
            this.buffer = rb.buffer;
            this.readCount = rb.readCount;
        } catch (BomInput.BytesProcessedNotification e) {
            bomDetected = true;
            handleBomNotification(e);
        }
    }

    @Override
    public void setReader(Reader reader) {
        if (!bomDetected) {
            stop();
            parser = new BufferedBomReader(reader, bufferSize, bufferLimit, limit);
            parser.signalReady();
        } else {
            parser.reader = reader;
        }
        // The flag is cleared on every call, so only the first setReader after a BOM notification
        // reuses the existing reader object.
        bomDetected = false;
    }

    @Override
    public void stop() {
        // While a BOM is flagged, stop leaves the BufferedBomReader running so that setReader can
        // reuse it.
        if (!bomDetected) {
            if (parser != null) {
                parser.stopReading();
                parser.signalReady();
            }
        }
    }
}
