/*
 * Compares two texts line by line and returns the deltas from lc6 as an unmodifiable list. Each
 * public method opens BufferedReaders over files, paths, streams or strings and funnels into
 * diffLines, which reads both sides fully, diffs them and hands both readers to tp3.b. Streams
 * decode with the platform default charset, strings need none, and files and paths use the charset
 * given.
 */
package com.galdalor.android.identity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.assertj.core.util.VisibleForTesting;
import org.assertj.core.util.diff.Delta;

public final class TextDiffer {
    private List<Delta> diffLines(BufferedReader original, BufferedReader revised) throws IOException {
        try {
            List<String> originalLines = readLines(original);
            List<String> revisedLines = readLines(revised);
            // lc6.a receives the revised lines first and the original lines second.
            List<Delta> deltas = lc6.a(revisedLines, originalLines).c();
            return Collections.unmodifiableList(deltas);
        } finally {
            // Runs whether reading or diffing succeeds or throws, so both readers go to tp3.b on
            // every path out of diffLines.
            tp3.b(original, revised);
        }
    }

    /**
     * readLine strips line terminators, so a trailing newline adds no empty line; an empty source
     * gives an empty list.
     */
    private List<String> readLines(BufferedReader reader) throws IOException {
        List<String> lines = new ArrayList<>();
        while (true) {
            String nextLine = reader.readLine();
            if (nextLine != null) {
                lines.add(nextLine);
            } else {
                return lines;
            }
        }
    }

    private BufferedReader toReader(InputStream actual) {
        // Decoding depends on the device's default charset, so the same bytes can read differently
        // elsewhere.
        return new BufferedReader(new InputStreamReader(actual, Charset.defaultCharset()));
    }

    private BufferedReader toStringReader(String actual) {
        return new BufferedReader(new StringReader(actual));
    }

    @VisibleForTesting
    public List<Delta> diffFileWithString(File actualFile, String content, Charset charset) throws IOException {
        return diffPathWithString(actualFile.toPath(), content, charset);
    }

    @VisibleForTesting
    public List<Delta> diffFiles(File original, Charset originalCharset, File revised, Charset revisedCharset) throws IOException {
        return diffPaths(original.toPath(), originalCharset, revised.toPath(), revisedCharset);
    }

    @VisibleForTesting
    public List<Delta> diffStreams(InputStream original, InputStream revised) throws IOException {
        return diffLines(toReader(original), toReader(revised));
    }

    @VisibleForTesting
    public List<Delta> diffStreamWithString(InputStream actual, String content) throws IOException {
        // The stream is the original side and content the revised side.
        return diffLines(toReader(actual), toStringReader(content));
    }

    @VisibleForTesting
    public List<Delta> diffPathWithString(Path actual, String content, Charset charset) throws IOException {
        return diffLines(Files.newBufferedReader(actual, charset), toStringReader(content));
    }

    @VisibleForTesting
    public List<Delta> diffPaths(Path original, Charset originalCharset, Path revised, Charset revisedCharset) throws IOException {
        // The original is opened first; if opening the revised one fails, the original is closed
        // here and the error rethrown, since diffLines never receives it.
        BufferedReader originalReader = Files.newBufferedReader(original, originalCharset);
        BufferedReader revisedReader;
        try {
            revisedReader = Files.newBufferedReader(revised, revisedCharset);
        } catch (IOException | RuntimeException e) {
            try {
                originalReader.close();
            } catch (IOException suppressed) {
                // A close failure is attached to the first error instead of replacing it.
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        return diffLines(originalReader, revisedReader);
    }
}
