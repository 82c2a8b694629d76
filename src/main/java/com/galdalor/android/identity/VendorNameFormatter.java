/*
 * A one-argument function that turns an IdAndName into a bullet line. TcfLayoutBuilder uses it
 * when it joins vendor entries.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.interfaces.IdAndName;

import org.jetbrains.annotations.NotNull;

public final class VendorNameFormatter extends LambdaBase implements SingleArgBlock {
    @Override
    public Object invoke(Object p1) {
        return format((IdAndName) p1);
    }

    public static final VendorNameFormatter INSTANCE = new VendorNameFormatter();

    public VendorNameFormatter() {
        super(1);
    }

    @NotNull
    public final CharSequence format(@NotNull IdAndName idAndName) {
        Intrinsics.checkNotNullParameter(idAndName, "idAndName");
        // Example: f() returning "Ads" gives "• Ads". A null IdAndName is rejected on the line
        // above.
        return "\u2022 " + idAndName.f();
    }
}
