package com.zaldedor.mobile;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.lm;
import com.galdalor.android.identity.o46;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.sm;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ProductSummaryRepositoryDefinition extends x0a implements l98 {
    @NotNull
    public static final ProductSummaryRepositoryDefinition INSTANCE;

    public ProductSummaryRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final lm create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The ProductSummaryApi lookup passes o46.a.a() as its second argument, while the
        // InMemoryStorageComponent lookup passes null. Keep that difference when editing. The sm
        // is returned under its lm type.
        return new sm((ProductSummaryApi) scope.t(aqe.d(ProductSummaryApi.class), o46.a.a(), null), (InMemoryStorageComponent) scope.t(aqe.d(InMemoryStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new ProductSummaryRepositoryDefinition();
    }
}
