package com.galdalor.android.identity;

public abstract class ContactDetailsBuildersKt {

    private static final int DEFAULT_MAX_CONTACT_DETAILS_ENTRY_NUMBER = 3;

    /**
     * Runs the initializer on a new builder, then returns what that builder builds.
     */
    public static final UserProfileConfiguration build(Function1 initializer) {

        Intrinsics.p(initializer, "initializer");
        UserProfileConfiguration.Builder b = new UserProfileConfiguration.Builder();
        initializer.invoke(b);
        return b.build();
    }
}
