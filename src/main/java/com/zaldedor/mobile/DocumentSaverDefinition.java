package com.zaldedor.mobile;

import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.cg8;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.zf8;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class DocumentSaverDefinition extends x0a implements l98 {
    @NotNull
    public static final DocumentSaverDefinition INSTANCE;

    public DocumentSaverDefinition() {
        super(2);
    }

    @NotNull
    public final zf8 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Only CommonClientApi comes from scope, the same API that DocumentUploaderDefinition
        // uses. The cg8 is returned under its zf8 type.
        return new cg8((CommonClientApi) scope.t(aqe.d(CommonClientApi.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new DocumentSaverDefinition();
    }
}
