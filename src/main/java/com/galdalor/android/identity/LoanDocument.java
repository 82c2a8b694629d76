/*
 * Immutable value describing a loan document: its name, a supplier for its file descriptor, its
 * MIME content type and its size. It has data-class style equals, hashCode, componentN and copy
 * methods, and getFileName builds a file name from the name and content type.
 */
package com.galdalor.android.identity;

import android.webkit.MimeTypeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoanDocument {
    @NotNull
    private final String documentName;
    /**
     * Kept as a supplier instead of an opened descriptor; nothing in this class invokes it, so
     * opening happens only when a caller invokes the function returned by getFileDescriptor.
     */
    @NotNull
    private final Function0 documentFileDescriptor;
    @NotNull
    private final String documentContentType;
    private final int documentSize;

    public LoanDocument(@NotNull String documentName, @NotNull Function0 documentFileDescriptor, @NotNull String documentContentType, int documentSize) {
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        Intrinsics.checkNotNullParameter(documentFileDescriptor, "documentFileDescriptor");
        Intrinsics.checkNotNullParameter(documentContentType, "documentContentType");
        this.documentName = documentName;
        this.documentFileDescriptor = documentFileDescriptor;
        this.documentContentType = documentContentType;
        this.documentSize = documentSize;
    }

    @Override
    @NotNull
    public String toString() {
        // The supplier is printed with its own toString, so the output shows the function object,
        // not any file contents.
        return new StringBuilder("LoanDocument(documentName=").append(this.documentName).append(", documentFileDescriptor=").append(this.documentFileDescriptor).append(", documentContentType=").append(this.documentContentType).append(", documentSize=").append(this.documentSize).append(')').toString();
    }

    /**
     * Each mask bit keeps one field of the given document: 1 the name, 2 the supplier, 4 the
     * content type and 8 the size. For example, mask 5 keeps the old name and content type and
     * takes the new supplier and size.
     */
    public static LoanDocument copyWithDefaults(LoanDocument loanDocument, String documentName, Function0 documentFileDescriptor, String documentContentType, int documentSize, int mask, Object marker) {
        if ((mask & 1) != 0) {
            documentName = loanDocument.documentName;
        }
        if ((mask & 2) != 0) {
            documentFileDescriptor = loanDocument.documentFileDescriptor;
        }
        if ((mask & 4) != 0) {
            documentContentType = loanDocument.documentContentType;
        }
        if ((mask & 8) != 0) {
            documentSize = loanDocument.documentSize;
        }
        return loanDocument.copy(documentName, documentFileDescriptor, documentContentType, documentSize);
    }

    @NotNull
    public final LoanDocument copy(@NotNull String documentName, @NotNull Function0 documentFileDescriptor, @NotNull String documentContentType, int documentSize) {
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        Intrinsics.checkNotNullParameter(documentFileDescriptor, "documentFileDescriptor");
        Intrinsics.checkNotNullParameter(documentContentType, "documentContentType");
        return new LoanDocument(documentName, documentFileDescriptor, documentContentType, documentSize);
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes in declaration order with a multiply-by-31 step; this
        // matches equals because both use the same four fields.
        int hash = this.documentName.hashCode() * 31;
        hash = (this.documentFileDescriptor.hashCode() + hash) * 31;
        hash = (this.documentContentType.hashCode() + hash) * 31;
        return Integer.hashCode(this.documentSize) + hash;
    }

    public final int component4() {
        return this.documentSize;
    }

    @NotNull
    public final String component3() {
        return this.documentContentType;
    }

    @NotNull
    public final Function0 component2() {
        return this.documentFileDescriptor;
    }

    @NotNull
    public final String component1() {
        return this.documentName;
    }

    @NotNull
    public final String getContentType() {
        return this.documentContentType;
    }

    @NotNull
    public final String getName() {
        return this.documentName;
    }

    public final int getSize() {
        return this.documentSize;
    }

    @NotNull
    public final String getFileName() {
        // MimeTypeMap.getSingleton returns a shared lookup table, so no instance needs to be kept
        // here.
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNullExpressionValue(singleton, "getSingleton()");
        // The extension is looked up from the content type, so for name "statement" with type
        // "application/pdf" the result is "statement.pdf".
        String extension = singleton.getExtensionFromMimeType(this.documentContentType);
        if (extension == null) {
            // An unknown or unmapped content type returns the bare name, without a trailing dot.
            return this.documentName;
        }
        return this.documentName + "." + extension;
    }

    @NotNull
    public final Function0 getFileDescriptor() {
        return this.documentFileDescriptor;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoanDocument)) {
            return false;
        }
        LoanDocument loanDocument = (LoanDocument)object;
        if (!Intrinsics.areEqual(this.documentName, loanDocument.documentName)) {
            return false;
        }
        // The supplier is compared with its own equals, so two documents with equal name, type and
        // size but different supplier objects are unequal unless those suppliers report equality.
        if (!Intrinsics.areEqual(this.documentFileDescriptor, loanDocument.documentFileDescriptor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentContentType, loanDocument.documentContentType)) {
            return false;
        }
        return this.documentSize == loanDocument.documentSize;
    }
}
