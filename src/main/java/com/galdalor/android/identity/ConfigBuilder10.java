package com.galdalor.android.identity;

public abstract class ConfigBuilder10 {
    /**
     * The initializer changes a fresh builder before build() runs, and its return value is
     * ignored.
     */
    public static final AccountStatementsCategoryIconMappingConfiguration build(OneArgFunction function1) {
        ParameterChecks.checkParameterNotNull(function1, "initializer");
        AccountStatementsCategoryIconMappingConfiguration.Builder builder = new AccountStatementsCategoryIconMappingConfiguration.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
