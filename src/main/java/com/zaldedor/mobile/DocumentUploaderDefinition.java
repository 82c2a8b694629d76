package com.zaldedor.mobile;

import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.ah8;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.kp8;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.xg8;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class DocumentUploaderDefinition extends x0a implements l98 {
    @NotNull
    public static final DocumentUploaderDefinition INSTANCE;

    public DocumentUploaderDefinition() {
        super(2);
    }

    @NotNull
    public final xg8 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Java evaluates arguments left to right, so CommonClientApi is looked up before kp8. If
        // the first lookup fails, the second never runs. The ah8 is returned under its xg8 type.
        return new ah8((CommonClientApi) scope.t(aqe.d(CommonClientApi.class), null, null), (kp8) scope.t(aqe.d(kp8.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new DocumentUploaderDefinition();
    }
}
