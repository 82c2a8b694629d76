package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class HeaderDiffer extends LambdaBase implements BinaryFunction {
    public static final HeaderDiffer INSTANCE;

    static {
        INSTANCE = new HeaderDiffer();
    }

    public HeaderDiffer() {
        super(2);
    }

    @Override
    public Object invoke(Object o12, Object o2) {
        return this.areHeadersEqual(o12, (SettingsHeaderItem)o2);
    }

    /**
     * Any two headers count as the same item, whatever their content. Only the null checks can
     * make this throw.
     */
    @NotNull
    public final Boolean areHeadersEqual(@NotNull final Object o, @NotNull final SettingsHeaderItem item) {
        ParameterChecks.checkParameter(o, "<anonymous parameter 0>");
        ParameterChecks.checkParameter(item, "<anonymous parameter 1>");
        return Boolean.TRUE;
    }
}
