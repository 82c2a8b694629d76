package com.galdalor.android.identity;

public abstract class SettingsBuilderKt {
    public static final LoanDocumentViewerScreenEntryArgs buildSettings(
            SingleArgFunction block) {
        NullChecks.checkParameterNotNull(block, "block");
        LoanDocumentViewerScreenEntryArgs.Builder builder = new LoanDocumentViewerScreenEntryArgs.Builder();
        // build() runs only after block has set fields on the builder. The block's return value is
        // ignored.
        block.invoke(builder);
        return builder.build();
    }
}
