/*
 * Provides chainable checks on a File: nearly every public method hands the file and this.info to
 * the shared FileChecks helper and returns this.myself, cast back, so calls can be chained. The
 * charset field starts as the platform default and changes only through withCharset or hasCharset.
 * hasContent(String) and the hasSameContentAs family decode the actual file with that field.
 * hasContent(), hasContent(Charset) and binaryContent instead confirm the file exists, read it
 * fully into memory, and return a string or byte assertion that carries this assertion's state.
 * size() hands the same object to a size assertion.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Objects;
import java.util.function.Predicate;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class AbstractFileAssertion extends BaseAssertion {
    @VisibleForTesting
    FileChecks files = FileChecks.instance();

    /**
     * Charset used to decode the actual file in hasContent(String) and the hasSameContentAs
     * methods; hasContent() and hasContent(Charset) do not read it.
     */
    @VisibleForTesting
    Charset charset;

    /**
     * Starts with Charset.defaultCharset(), so text checks depend on the JVM default unless
     * withCharset or hasCharset is called first.
     */
    public AbstractFileAssertion(File actual, Class<?> selfType) {
        super(actual, selfType);
        this.charset = Charset.defaultCharset();
    }

    /**
     * assertExists runs before the read, so a missing file gives an assertion failure rather than
     * an UncheckedIOException from readString. The whole content is decoded at once and wrapped in
     * StringData, which takes this assertion's state through withStateOf. The cast assumes
     * withStateOf returns an ExpectedStringAssertion.
     */
    private ExpectedStringAssertion readContentAssert(Charset contentCharset) {
        this.files.assertExists(this.info, (File) this.actual);
        String content = readString(contentCharset);
        StringData stringData = new StringData(content);
        return (ExpectedStringAssertion) stringData.withStateOf(this.myself);
    }

    /**
     * Reads every byte into memory before decoding, so a large file costs its full size in heap.
     * The String constructor replaces bytes that are malformed for contentCharset instead of
     * failing. An IOException is rethrown unchecked, with the file and charset in the message.
     */
    private String readString(Charset contentCharset) {
        try {
            return new String(Files.readAllBytes(((File) this.actual).toPath()), contentCharset);
        } catch (IOException e) {
            throw new UncheckedIOException(String.format("Failed to read %s content with %s charset", this.actual, contentCharset), e);
        }
    }

    /**
     * Same read as readString but without decoding; an I/O failure surfaces as
     * UncheckedIOException naming the file.
     */
    private byte[] readBytes() {
        try {
            return Files.readAllBytes(((File) this.actual).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(String.format("Failed to read %s content", this.actual), e);
        }
    }

    /**
     * Null is rejected with NullPointerException before the field changes, so a failed call keeps
     * the previous charset. Only checks called after this one use the new charset.
     */
    @CheckReturnValue
    public AbstractFileAssertion withCharset(Charset actualCharset) {
        Objects.requireNonNull(actualCharset, "The charset should not be null");
        this.charset = actualCharset;
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Checks existence first, then reads the raw bytes and returns a byte assertion that carries
     * this assertion's state.
     */
    public ByteArrayBuilder binaryContent() {
        this.files.assertExists(this.info, (File) this.actual);
        return (ByteArrayBuilder) new ByteStringWrapper(readBytes()).withStateOf(this.myself);
    }

    public AbstractFileAssertion exists() {
        this.files.assertExists(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion doesNotExist() {
        this.files.assertDoesNotExist(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Always decodes with the platform default charset and ignores any charset set through
     * withCharset; hasContent(Charset) lets the caller choose.
     */
    public ExpectedStringAssertion hasContent() {
        return readContentAssert(Charset.defaultCharset());
    }

    public ExpectedStringAssertion hasContent(Charset contentCharset) {
        return readContentAssert(contentCharset);
    }

    public AbstractFileAssertion isDirectory() {
        this.files.assertIsDirectory(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isEmpty() {
        this.files.assertIsEmpty(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasBinaryContent(byte[] expected) {
        this.files.assertHasBinaryContent(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Unlike hasContent(), this overload compares against the expected text using the charset
     * field, so withCharset affects it.
     */
    public AbstractFileAssertion hasContent(String expected) {
        this.files.assertHasContent(this.info, (File) this.actual, expected, this.charset);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Deprecated entry point; it forwards through hasSameContentAs2 to hasSameContentAs3.
     */
    @Deprecated
    public AbstractFileAssertion hasSameContentAs(File expected) {
        return hasSameContentAs2(expected);
    }

    public AbstractFileAssertion hasContentContaining(String sequence, String charsetName) {
        this.files.assertHasContentContaining(this.info, (File) this.actual, sequence, charsetName);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasBinaryContentContaining(String sequence, byte[] binaryFileContent) {
        this.files.assertHasBinaryContentContaining(this.info, (File) this.actual, sequence, binaryFileContent);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasDigest(MessageDigest digest, String expected) {
        this.files.assertHasDigest(this.info, (File) this.actual, digest, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasDigest(MessageDigest digest, byte[] expected) {
        this.files.assertHasDigestBytes(this.info, (File) this.actual, digest, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasName(String expected) {
        this.files.assertHasName(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Alias of hasFileName, not of hasName; those two call different FileChecks methods.
     */
    public AbstractFileAssertion hasName2(String expected) {
        return hasFileName(expected);
    }

    public AbstractFileAssertion hasFileName(String expected) {
        this.files.assertHasFileName(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isAbsolute() {
        this.files.assertIsAbsolute(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isRelative() {
        this.files.assertIsRelative(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasParent(File expected) {
        this.files.assertHasParent(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasParent(String expected) {
        // A null path is passed on as a null File, because new File(null) would throw
        // NullPointerException; FileChecks decides how null is judged.
        this.files.assertHasParent(this.info, (File) this.actual, expected != null ? new File(expected) : null);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasSameCanonicalPathAs(File expected) {
        this.files.assertHasSameCanonicalPathAs(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Deprecated; forwards to hasSameContentAs3, which does the comparison.
     */
    @Deprecated
    public AbstractFileAssertion hasSameContentAs2(File expected) {
        return hasSameContentAs3(expected);
    }

    /**
     * Deprecated two-argument form; forwards to the non-deprecated hasSameContentAs2(File,
     * Charset).
     */
    @Deprecated
    public AbstractFileAssertion hasSameContentAs(File other, Charset otherCharset) {
        return hasSameContentAs2(other, otherCharset);
    }

    /**
     * Decodes the actual file with the charset field but the expected file with the platform
     * default. For example, after withCharset(UTF_16) the actual side is read as UTF-16 while the
     * expected side still uses the default. hasSameContentAs2(File, Charset) takes the expected
     * file's charset explicitly.
     */
    public AbstractFileAssertion hasSameContentAs3(File expected) {
        this.files.assertHasSameContentAs(this.info, (File) this.actual, this.charset, expected, Charset.defaultCharset());
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasSameContentAs2(File other, Charset otherCharset) {
        this.files.assertHasSameContentAs(this.info, (File) this.actual, this.charset, other, otherCharset);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasSize(long expected) {
        this.files.assertHasSize(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isReadable() {
        this.files.assertIsReadable(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isWritable() {
        this.files.assertIsWritable(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasNameContaining(String expected) {
        this.files.assertHasNameContaining(this.info, (File) this.actual, expected);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasChildrenSatisfying(Predicate<File> filter) {
        this.files.assertHasChildrenSatisfying(this.info, (File) this.actual, filter);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasChildNamed(String name) {
        this.files.assertHasChildNamed(this.info, (File) this.actual, name);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasAllChildrenSatisfying(Predicate<File> filter) {
        this.files.assertHasAllChildrenSatisfying(this.info, (File) this.actual, filter);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasChildrenNamed(String name) {
        this.files.assertHasChildrenNamed(this.info, (File) this.actual, name);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion hasAnyChildSatisfying(Predicate<File> filter) {
        this.files.assertHasAnyChildSatisfying(this.info, (File) this.actual, filter);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isHidden() {
        this.files.assertIsHidden(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isEmptyDirectory() {
        this.files.assertIsEmptyDirectory(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isSymbolicLink() {
        this.files.assertIsSymbolicLink(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isNotSymbolicLink() {
        this.files.assertIsNotSymbolicLink(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion isExecutable() {
        this.files.assertIsExecutable(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    /**
     * Alias of exists(), with the same check and result; doesNotExist2 likewise forwards to
     * doesNotExist().
     */
    public AbstractFileAssertion exists2() {
        return exists();
    }

    public AbstractFileAssertion isNotExecutable() {
        this.files.assertIsNotExecutable(this.info, (File) this.actual);
        return (AbstractFileAssertion) this.myself;
    }

    public AbstractFileAssertion doesNotExist2() {
        return doesNotExist();
    }

    /**
     * Fails at once with NullPointerException on a null file, since a size assertion needs a file
     * to measure; the returned assertion wraps this one.
     */
    @CheckReturnValue
    public AbstractFileSizeAssertion size() {
        Objects.requireNonNull((File) this.actual, "Can not perform assertions on the size of a null file.");
        return new FileSizeAssertion(this);
    }

    @CheckReturnValue
    public AbstractFileAssertion hasCharset(String charsetName) {
        // Support is checked before Charset.forName, so an unsupported name is rejected by
        // checkArgument with the name in the message. A syntactically illegal name makes
        // Charset.isSupported itself throw IllegalCharsetNameException. On success this behaves
        // exactly like withCharset.
        ArgumentChecks.checkArgument(Charset.isSupported(charsetName), "Charset:<'%s'> is not supported on this system", charsetName);
        return withCharset(Charset.forName(charsetName));
    }
}
