/*
 * Fluent assertions on a file-system Path held as actual. Almost every check hands info and actual
 * to the shared PathAssertions object in files and returns myself, so calls chain. The class
 * itself reads files only in asText, asTextWithCharset and asBinary, which load the whole file and
 * switch to string or byte assertions. The charset field, set through withCharset or
 * withCharsetName, is read when hasContent or a textual comparison runs, so it must be set earlier
 * in the chain. Read failures surface as UncheckedIOException.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.FileSystem;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.function.Predicate;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class PathAssertBase extends AbstractComparableAssert {
    /**
     * Every delegating check goes through this one object, so replacing it changes all of this
     * class's assertions at once.
     */
    @VisibleForTesting
    protected PathAssertions files = PathAssertions.instance();
    /**
     * Starts as the platform default, so hasContent and the textual comparisons decode the actual
     * file with it until withCharset is called; asText ignores this field.
     */
    @VisibleForTesting
    Charset charset = Charset.defaultCharset();

    public PathAssertBase(Path path, Class<?> cls) {
        super(path, cls);
    }

    /**
     * Fails for an unreadable path before reading anything. Otherwise it loads the whole file into
     * memory and continues with string assertions on it.
     */
    private ExpectedStringAssertion asString(Charset charset2) {
        files.assertIsReadable(info, (Path) actual);
        String text = readText(charset2);
        return (ExpectedStringAssertion) new StringData(text).withAssertionState(myself);
    }

    /**
     * Reads the whole file in one call. An IOException is rethrown unchecked with a message naming
     * the path and charset, so callers need no throws clause.
     */
    private String readText(Charset charset2) {
        try {
            return new String(Files.readAllBytes((Path) actual), charset2);
        } catch (IOException e) {
            throw new UncheckedIOException(String.format("Failed to read %s content with %s charset", new Object[]{actual, charset2}), e);
        }
    }

    /**
     * Same pattern as readText for raw bytes, with no charset involved.
     */
    private byte[] readBytes() {
        try {
            return Files.readAllBytes((Path) actual);
        } catch (IOException e) {
            throw new UncheckedIOException(String.format("Failed to read %s binary content", new Object[]{actual}), e);
        }
    }

    public PathAssertBase exists() {
        files.assertExists(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    /**
     * Null is rejected with NullPointerException before the field changes, so a failed call keeps
     * the previous charset.
     */
    @CheckReturnValue
    public PathAssertBase withCharset(Charset charset2) {
        Objects.requireNonNull(charset2, "The charset should not be null");
        charset = charset2;
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasSameBinaryContentAs(Path path) {
        files.assertHasSameBinaryContentAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    /**
     * Unlike hasContent, no charset is passed, so the charset field does not affect this
     * comparison.
     */
    public PathAssertBase hasSameContentAs(Path path) {
        files.assertHasSameContentAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isEmptyFile() {
        files.assertIsEmptyFile(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotEmptyFile() {
        files.assertIsNotEmptyFile(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasBinaryContent(byte[] bArr) {
        files.assertHasBinaryContent(info, (Path) actual, bArr);
        return (PathAssertBase) myself;
    }

    /**
     * Decodes the actual file with the current charset field: after withCharset(UTF_16) it is read
     * as UTF-16, otherwise as the platform default.
     */
    public PathAssertBase hasContent(String str) {
        files.assertHasContent(info, (Path) actual, str, charset);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasContentMatching(String str, String str2) {
        files.assertHasContentMatching(info, (Path) actual, str, str2);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasContentContainingBytes(String str, byte[] bArr) {
        files.assertHasContentContainingBytes(info, (Path) actual, str, bArr);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasDigest(MessageDigest messageDigest, String str) {
        files.assertHasDigest(info, (Path) actual, messageDigest, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasDigestOf(MessageDigest messageDigest, byte[] bArr) {
        files.assertHasDigestOf(info, (Path) actual, messageDigest, bArr);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasExtension(String str) {
        files.assertHasExtension(info, (Path) actual, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasFileName(String str) {
        files.assertHasFileName(info, (Path) actual, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasFileSystem(FileSystem fileSystem) {
        files.assertHasFileSystem(info, (Path) actual, fileSystem);
        return (PathAssertBase) myself;
    }

    /**
     * The same readability check that asText and asBinary run before reading.
     */
    public PathAssertBase isReadable() {
        files.assertIsReadable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isWritable() {
        files.assertIsWritable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isExecutable() {
        files.assertIsExecutable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isSameFileAs(Path path) {
        files.assertIsSameFileAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasParent(Path path) {
        files.assertHasParent(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasSameRootAs(Path path) {
        files.assertHasSameRootAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    /**
     * Alias that forwards unchanged to hasSameTextualContentAs.
     */
    @Deprecated
    public PathAssertBase hasSameTextAs(Path path) {
        return hasSameTextualContentAs(path);
    }

    /**
     * Alias of hasSameTextualContentAsWithCharset.
     */
    @Deprecated
    public PathAssertBase hasSameTextAsWithCharset(Path path, Charset charset2) {
        return hasSameTextualContentAsWithCharset(path, charset2);
    }

    /**
     * Passes neither charset; compare hasSameTextualContentAs, which decodes actual with the
     * charset field.
     */
    public PathAssertBase hasSameEncodedContentAs(Path path) {
        files.assertHasSameEncodedContentAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    /**
     * The two sides can be decoded differently: actual with the charset field, the expected path
     * always with the platform default. After withCharset(UTF_16) on a platform defaulting to
     * UTF-8, actual is read as UTF-16 and path as UTF-8.
     */
    public PathAssertBase hasSameTextualContentAs(Path path) {
        files.assertHasSameTextualContentAs(info, (Path) actual, charset, path, Charset.defaultCharset());
        return (PathAssertBase) myself;
    }

    /**
     * charset2 decodes only the expected path; actual still uses the charset field.
     */
    public PathAssertBase hasSameTextualContentAsWithCharset(Path path, Charset charset2) {
        files.assertHasSameTextualContentAs(info, (Path) actual, charset, path, charset2);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasSize(long j) {
        files.assertHasSize(info, (Path) actual, j);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isDirectory() {
        files.assertIsDirectory(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isRegularFile() {
        files.assertIsRegularFile(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isSymbolicLink() {
        files.assertIsSymbolicLink(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasNameEndingWith(String str) {
        files.assertHasNameEndingWith(info, (Path) actual, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase containsFileMatching(Predicate<Path> predicate) {
        files.assertContainsFileMatching(info, (Path) actual, predicate);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasNameStartingWith(String str) {
        files.assertHasNameStartingWith(info, (Path) actual, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase containsOnlyFilesMatching(Predicate<Path> predicate) {
        files.assertContainsOnlyFilesMatching(info, (Path) actual, predicate);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasNameContaining(String str) {
        files.assertHasNameContaining(info, (Path) actual, str);
        return (PathAssertBase) myself;
    }

    public PathAssertBase doesNotContainFileMatching(Predicate<Path> predicate) {
        files.assertDoesNotContainFileMatching(info, (Path) actual, predicate);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isHidden() {
        files.assertIsHidden(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotSymbolicLink() {
        files.assertIsNotSymbolicLink(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotDirectory() {
        files.assertIsNotDirectory(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotRegularFile() {
        files.assertIsNotRegularFile(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotReadable() {
        files.assertIsNotReadable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotWritable() {
        files.assertIsNotWritable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotExecutable() {
        files.assertIsNotExecutable(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isEmptyDirectory() {
        files.assertIsEmptyDirectory(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase isNotEmptyDirectory() {
        files.assertIsNotEmptyDirectory(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasNoChildren() {
        files.assertHasNoChildren(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    public PathAssertBase hasChildren() {
        files.assertHasChildren(info, (Path) actual);
        return (PathAssertBase) myself;
    }

    /**
     * Like asString, this rejects unreadable files first, then reads all bytes at once.
     */
    public ByteArrayBuilder asBinary() {
        files.assertIsReadable(info, (Path) actual);
        return (ByteArrayBuilder) new ByteStringWrapper(readBytes()).withAssertionState(myself);
    }

    public PathAssertBase hasSameFileSizeAs(Path path) {
        files.assertHasSameFileSizeAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    /**
     * Always decodes with the platform default, not the charset field, so an earlier withCharset
     * call has no effect here.
     */
    public ExpectedStringAssertion asText() {
        return asString(Charset.defaultCharset());
    }

    public PathAssertBase hasSameLastModifiedTimeAs(Path path) {
        files.assertHasSameLastModifiedTimeAs(info, (Path) actual, path);
        return (PathAssertBase) myself;
    }

    /**
     * Decodes with charset2 only; the charset field is neither read nor changed.
     */
    public ExpectedStringAssertion asTextWithCharset(Charset charset2) {
        return asString(charset2);
    }

    /**
     * Support is checked before Charset.forName, so an unknown name fails through
     * Preconditions.checkArgument with the name in the message. A null name makes
     * Charset.isSupported throw IllegalArgumentException first. On success it continues through
     * withCharset.
     */
    @CheckReturnValue
    public PathAssertBase withCharsetName(String str) {
        Preconditions.checkArgument(Charset.isSupported(str), "Charset:<'%s'> is not supported on this system", str);
        return withCharset(Charset.forName(str));
    }
}
