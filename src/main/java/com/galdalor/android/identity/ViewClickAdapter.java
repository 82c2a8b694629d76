/*
 * Bridges a plain View.OnClickListener into SafeClickListener, so the wrapped listener runs only
 * when the base class calls onSafeClick.
 */
package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAdapter extends SafeClickListener {
    final View.OnClickListener listener;

    public ViewClickAdapter(View.OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public void onSafeClick(@NotNull View view) {
        // A null view fails here before the wrapped listener is reached.
        Intrinsics.checkNotNullParameter(view, "v");
        this.listener.onClick(view);
    }
}
