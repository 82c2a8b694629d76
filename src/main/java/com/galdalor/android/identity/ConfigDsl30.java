/*
 * Builds ChangePinSuccessScreenEntryParams in DSL style: a fresh builder is handed to the init
 * function to set values, and then build produces the params.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl30{
    public static final ChangePinSuccessScreenEntryParams build(Function1 init){
        Intrinsics.checkNotNullParameter(init,"init");
        ChangePinSuccessScreenEntryParams.ChangePinSuccessScreenEntryParamsBuilder builder=new ChangePinSuccessScreenEntryParams.ChangePinSuccessScreenEntryParamsBuilder();
        // init must run before build, or its settings would be missing.
        init.invoke(builder);
        return builder.build();
    }
}
