/*
 * Immutable pair of a non-null document id and document type, with value equality, hashing and a
 * text form over both fields. copy and the static copyWithDefaults build new items, the latter
 * keeping existing fields selected by a bit mask, and the alias getters return the same fields as
 * the plain getters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentItem {
    @NotNull
    private final String documentId;
    @NotNull
    private final String documentType;

    public DocumentItem(@NotNull String documentIdArg, @NotNull String documentTypeArg) {
        // Rejects null for either argument, so every instance holds two non-null strings, which
        // hashCode relies on.
        Intrinsics.checkNotNullParameter(documentIdArg, "documentId");
        Intrinsics.checkNotNullParameter(documentTypeArg, "documentType");
        this.documentId = documentIdArg;
        this.documentType = documentTypeArg;
    }

    /** Copies the item, taking the current value for each argument whose bit is set in the mask. */
    public static DocumentItem copyWithDefaults(DocumentItem documentItem, String documentId, String documentType, int mask, Object obj) {
        // Bit 1 keeps the current id and bit 2 the current type; mask 2 with id x yields an item
        // with id x and the original type, while mask 3 copies both fields unchanged.
        if ((mask & 1) != 0) {
            documentId = documentItem.documentId;
        }
        if ((mask & 2) != 0) {
            documentType = documentItem.documentType;
        }
        return documentItem.copy(documentId, documentType);
    }

    @NotNull
    public final String getDocumentId() {
        return this.documentId;
    }

    @NotNull
    public final String getDocumentType() {
        return this.documentType;
    }

    @NotNull
    public final DocumentItem copy(@NotNull String documentId, @NotNull String documentType) {
        // Null arguments are rejected here before the constructor runs.
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        DocumentItem documentItem = new DocumentItem(documentId, documentType);
        return documentItem;
    }

    @NotNull
    public final String getDocumentIdAlias() {
        return this.documentId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentItem)) {
            return false;
        }
        DocumentItem other = (DocumentItem) obj;
        if (!Intrinsics.areEqual(this.documentId, other.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, other.documentType)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getDocumentTypeAlias() {
        return this.documentType;
    }

    @Override
    public int hashCode() {
        // Id hash times 31 plus type hash; neither field can be null, so no null guard is needed.
        return (this.documentId.hashCode() * 31) + this.documentType.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DocumentItem(documentId=");
        sb.append(this.documentId);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(")");
        return sb.toString();
    }
}
