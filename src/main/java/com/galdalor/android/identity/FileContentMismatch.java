/*
 * Builds the failure message for a file or path whose content, read with a given charset, differs
 * from what was expected; the factories join the diff deltas into the suffix placed after the
 * header.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;

import org.assertj.core.util.diff.Delta;

public final class FileContentMismatch extends DiffErrorMessage {
    private FileContentMismatch(File file, Charset charset, String str) {
        super("%nFile:%n  %s%nread with charset %s does not have the expected content:%n%n", file, charset);
        this.suffix = str;
    }

    private FileContentMismatch(Path path, Charset charset, String str) {
        super("%nPath:%n  %s%nread with charset %s does not have the expected content:%n%n", path, charset);
        this.suffix = str;
    }

    /**
     * The two factories differ only in the header, File versus Path; the delta list is joined by
     * DiffErrorMessage.joinDeltas before construction.
     */
    public static Assertion forFile(File file, Charset charset, List<Delta> list) {
        return new FileContentMismatch(file, charset, DiffErrorMessage.joinDeltas(list));
    }

    public static Assertion forPath(Path path, Charset charset, List<Delta> list) {
        return new FileContentMismatch(path, charset, DiffErrorMessage.joinDeltas(list));
    }
}
