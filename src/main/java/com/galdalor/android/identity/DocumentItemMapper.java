/*
 * Maps a remote document response to a DocumentItem built from its document id and type.
 */
package com.galdalor.android.identity;

import com.galdalor.android.commonclient.model.response.DocumentItemRemote;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentItemMapper implements Mapper {
    @Override
    public Object map(Object o) {
        // Untyped entry point for Mapper. Any argument that is not a DocumentItemRemote fails with
        // ClassCastException before mapping starts.
        return map((DocumentItemRemote) o);
    }

    @NotNull
    public DocumentItem map(@NotNull DocumentItemRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new DocumentItem(remote.getDocumentId(), remote.getDocumentType());
    }
}
