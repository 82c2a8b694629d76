package com.galdalor.android.identity;

public abstract class ConfigDsl25 {
    /**
     * Each call creates a new Builder, lets the initializer fill it, then builds from it.
     */
    public static final CreatePocketGoalScreenConfiguration configure(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CreatePocketGoalScreenConfiguration.Builder $this$build$iv = new CreatePocketGoalScreenConfiguration.Builder();
        initializer.invoke($this$build$iv);
        return $this$build$iv.build();
    }
}
