/*
 * Zero-argument Kotlin function object that returns the first child of the captured FragmentHost's
 * app bar layout, taken from its children sequence and cast to View.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstChildLookup extends Lambda implements Function0 {
    final FragmentHost host;

    public FirstChildLookup(FragmentHost host) {
        super(0);
        this.host = host;
    }

    @Override
    @NotNull
    public final View invoke() {
        return (View) SequenceHelpers.first(ViewGroupKt.getChildren(FragmentHost.getAppBarLayout(host)));
    }
}
