package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MarginBinder extends LambdaBase implements BinaryFunction {
    public static final MarginBinder INSTANCE = new MarginBinder();

    public MarginBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        bindMargin((DelegateViewHolder)o, (EmptyHolder2)o2);
        return KotlinUnit.UNIT;
    }

    /**
     * Binds nothing. Both arguments are only null-checked, so the row shows its layout as
     * inflated.
     */
    public final void bindMargin(@NotNull final DelegateViewHolder delegateViewHolder, @NotNull final EmptyHolder2 emptyHolder2) {
        ParameterChecks.checkParameter(delegateViewHolder, "$this$$receiver");
        ParameterChecks.checkParameter(emptyHolder2, "it");
    }
}
