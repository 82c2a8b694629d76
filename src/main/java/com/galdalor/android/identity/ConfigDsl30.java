package com.galdalor.android.identity;

public abstract class ConfigDsl30{
    /**
     * Makes a fresh builder, lets init configure it once, then builds.
     */
    public static final ChangePinSuccessScreenEntryParams build(SingleArgBlock init){
        Intrinsics.checkNotNullParameter(init,"init");
        ChangePinSuccessScreenEntryParams.ChangePinSuccessScreenEntryParamsBuilder builder=new ChangePinSuccessScreenEntryParams.ChangePinSuccessScreenEntryParamsBuilder();
        init.invoke(builder);
        return builder.build();
    }
}
