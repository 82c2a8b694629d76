/*
 * A two-argument function reference bound to a WorkspaceSelectorFragment. It maps an error state
 * and its UI data to a custom state template.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceErrorTemplateReference extends FunctionReferenceImpl implements Function2 {
    public WorkspaceErrorTemplateReference(Object obj) {
        // Passes arity 2, the bound receiver, the owner class, and the reported name and signature
        // that reflection on this reference sees.
        super(2, obj, WorkspaceSelectorFragment.class, "mapToTemplate", "mapToTemplate(Lcom/galdalor/android/business/journey/workspaces/state/WorkspaceErrorState;Lcom/galdalor/android/business/journey/workspaces/config/WorkspaceSelectorErrorUiDataMapper;)Lcom/galdalor/android/design/state/template/Custom;", 0);
    }

    /**
     * Both arguments must be non-null. The bound receiver is cast to WorkspaceSelectorFragment
     * before createErrorTemplateOf is called.
     */
    @NotNull
    public final CustomStateViewModel map(@NotNull FetchState p0, @NotNull WorkspaceSelectorErrorUiData p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return WorkspaceSelectorFragment.createErrorTemplateOf((WorkspaceSelectorFragment) this.receiver, p0, p1);
    }

    /**
     * Casts the two arguments to FetchState and WorkspaceSelectorErrorUiData, so other types fail
     * with ClassCastException.
     */
    @Override
    public Object invoke(Object p0, Object p1) {
        return map((FetchState) p0, (WorkspaceSelectorErrorUiData) p1);
    }
}
