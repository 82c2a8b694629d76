/*
 * An entity mapper from FormCategoryRemote to FormCategoryRemote2. The untyped map casts its input
 * and copies code and display into a new object, so an input of any other type fails with a
 * ClassCastException.
 */
package com.galdalor.android.identity;

import com.galdalor.android.commonclient.model.response.FormCategoryRemote;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FormCategoryMapper implements EntityMapper {
    @Override
    public Object map(Object obj) {
        return mapToFormCategory((FormCategoryRemote) obj);
    }

    @NotNull
    public FormCategoryRemote2 mapToFormCategory(@NotNull FormCategoryRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        return new FormCategoryRemote2(remote.getCode(), remote.getDisplay());
    }
}
