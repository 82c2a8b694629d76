package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.gz1;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.pp0;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition whose create only checks its arguments before delegating.
 */
public final class BannerContentDefinition extends x0a implements l98 {
    public static final BannerContentDefinition INSTANCE = new BannerContentDefinition();

    public BannerContentDefinition() {
        super(2);
    }

    @NotNull
    public final gz1 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // pp0.a.a() alone supplies the result, so scope and parametersHolder do not affect it.
        return pp0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
