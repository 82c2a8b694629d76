package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.junit.jupiter.params.shadow.com.univocity.parsers.common.input.BomInput$BytesProcessedNotification;

/**
 * Reads a possible byte order mark up front and then replays the bytes that do not belong to it.
 * After the replayed bytes, read() returns -1 once and then throws a notification that carries the
 * underlying stream and the encoding.
 */
public final class BomDetectingInputStream extends InputStream {
    public static final byte[] UTF16BE_BOM;
    public static final byte[] UTF16LE_BOM;
    public static final byte[] UTF32BE_BOM;
    public static final byte[] UTF32LE_BOM;
    public static final byte[] UTF8_BOM;
    private int bomIndex;
    private int[] bomBytes;
    private int bytesRead;
    private String encoding;
    private IOException exception;
    private final InputStream inputStream;

    static {
        UTF8_BOM = StringUtils3.toByteArray(239, 187, 191);
        UTF16BE_BOM = StringUtils3.toByteArray(254, 255);
        UTF16LE_BOM = StringUtils3.toByteArray(255, 254);
        UTF32BE_BOM = StringUtils3.toByteArray(0, 0, 254, 255);
        UTF32LE_BOM = StringUtils3.toByteArray(255, 254, 0, 0);
    }

    /**
     * Reads at most four bytes and stops at the first byte that fails to match. A read error is
     * stored and surfaces later from read().
     */
    public BomDetectingInputStream(InputStream inputStream) {
        this.bomBytes = new int[4];
        this.bomIndex = 0;
        this.inputStream = inputStream;
        try {
            this.bomBytes[0] = readByte();
            if (this.bomBytes[0] == 239) {
                this.bomBytes[1] = readByte();
                if (this.bomBytes[1] == 187) {
                    this.bomBytes[2] = readByte();
                    if (this.bomBytes[2] == 191) {
                        initEncoding("UTF-8");
                        return;
                    }
                    return;
                }
                return;
            }
            int[] bytes = this.bomBytes;
            if (bytes[0] == 254) {
                bytes[1] = readByte();
                if (this.bomBytes[1] == 255) {
                    initEncoding("UTF-16BE");
                    return;
                }
                return;
            }
            // FF FE 00 00 selects UTF-32LE. Any other byte in the third or fourth position means
            // UTF-16LE, and the byte already read there is data.
            if (bytes[0] == 255) {
                bytes[1] = readByte();
                if (this.bomBytes[1] == 254) {
                    this.bomBytes[2] = readByte();
                    if (this.bomBytes[2] == 0) {
                        this.bomBytes[3] = readByte();
                        if (this.bomBytes[3] == 0) {
                            initEncoding("UTF-32LE");
                            return;
                        } else {
                            initEncoding("UTF-16LE");
                            return;
                        }
                    } else {
                        initEncoding("UTF-16LE");
                        return;
                    }
                }
                return;
            }
            if (bytes[0] == 0) {
                bytes[1] = readByte();
                if (this.bomBytes[1] == 0) {
                    this.bomBytes[2] = readByte();
                    if (this.bomBytes[2] == 254) {
                        this.bomBytes[3] = readByte();
                        if (this.bomBytes[3] == 255) {
                            initEncoding("UTF-32BE");
                        }
                    }
                }
            }
        } catch (IOException e) {
            this.exception = e;
        }
    }

    /**
     * Counts every successful read call, including one that returns -1 at end of stream, so
     * bytesRead is the number of slots filled in bomBytes.
     */
    private int readByte() throws IOException {
        int i = this.inputStream.read();
        this.bytesRead++;
        return i;
    }

    /**
     * After this runs, bytesRead holds the number of buffered non-BOM bytes that read() will
     * replay; it is 0 when the whole read-ahead was the mark.
     */
    private void initEncoding(String str) {
        this.encoding = str;
        if (this.encoding.equals("UTF-16LE")) {
            // FF FE 41: the 41 moves to slot 0 and one more byte is read, so two bytes (a full
            // UTF-16 unit) get replayed. bytesRead is set to 1 before readByte raises it to 2.
            if (this.bytesRead == 3) {
                this.bytesRead = 1;
                this.bomBytes[0] = this.bomBytes[2];
                try {
                    this.bomBytes[1] = readByte();
                    return;
                } catch (Exception e) {
                    this.exception = (IOException) e;
                    return;
                }
            } else if (this.bytesRead == 4) {
                this.bytesRead = 2;
                this.bomBytes[0] = this.bomBytes[2];
                this.bomBytes[1] = this.bomBytes[3];
                return;
            }
        }
        this.bytesRead = 0;
    }

    public final Charset getCharset() {
        String str = this.encoding;
        if (str == null) {
            return null;
        }
        return Charset.forName(str);
    }

    public final String getEncoding() {
        return this.encoding;
    }

    public final boolean hasBom() {
        return this.encoding != null;
    }

    @Override
    public void close() throws IOException {
        this.inputStream.close();
    }

    @Override
    public final int read() throws IOException {
        if (this.bytesRead <= 0 || this.bytesRead <= this.bomIndex) {
            int index = this.bomIndex;
            int count = this.bytesRead;
            if (index != count) {
                throw new BomInput$BytesProcessedNotification(this.inputStream, this.encoding);
            }
            this.bomIndex = count + 1;
            return -1;
        }
        int[] bytes = this.bomBytes;
        int current = this.bomIndex;
        this.bomIndex = current + 1;
        int value = bytes[current];
        // Once the last buffered byte is handed out, rethrow the error hit while reading the BOM
        if (this.bomIndex == this.bytesRead) {
            IOException readException = this.exception;
            if (readException != null) {
                throw readException;
            }
        }
        return value;
    }
}
