/*
 * Zero-argument function returning the NavController found for the DefaultPocketPickerScreen
 * fragment; the lookup happens at each invoke, not at construction, so it reflects where the
 * fragment sits at call time.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.pockets.picker.DefaultPocketPickerScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerProvider8 extends Lambda<NavController> implements Function0<NavController> {
    final DefaultPocketPickerScreen this$0;

    public NavControllerProvider8(DefaultPocketPickerScreen $this) {
        super(0);
        this.this$0 = $this;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.this$0);
    }
}
