/*
 * Adapts a FragmentActivity to an androidx Consumer. Kind 0 passes the value as a Configuration to
 * FragmentActivity.e, and every other kind passes it as an Intent to FragmentActivity.d.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // A value of the wrong type for the kind fails with ClassCastException.
        switch (this.kind) {
            case 0:
                FragmentActivity.e(this.activity, (Configuration) obj);
                return;

            default:
                FragmentActivity.d(this.activity, (Intent) obj);
                return;
        }
    }
}
