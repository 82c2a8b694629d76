package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class WorkspaceSelectorConfigurer extends LambdaBase implements SingleArgBlock {
    public static final WorkspaceSelectorConfigurer INSTANCE = new WorkspaceSelectorConfigurer();

    public WorkspaceSelectorConfigurer() {
        super(1);
    }

    /**
     * Default block that leaves every builder setting unchanged and only rejects a null receiver.
     */
    public final void configure(@NotNull WorkspaceSelectorScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$WorkspaceSelectorScreenConfiguration");
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not this builder type throws ClassCastException.
        this.configure((WorkspaceSelectorScreenConfiguration.Builder) o);
        return KotlinUnit.UNIT;
    }
}
