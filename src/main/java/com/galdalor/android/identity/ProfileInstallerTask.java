/*
 * A Runnable that runs one of two ProfileInstallerInitializer steps on the given context, chosen
 * by an integer code.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallerTask implements Runnable {
    public final int operation;
    public final Context context;

    public ProfileInstallerTask(Context context, int i) {
        this.operation = i;
        this.context = context;
    }

    /**
     * Code 0 runs the b step. Every other value, negative ones included, falls to the default
     * branch and runs the c step.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.operation;
        Context context = this.context;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            default:
                ProfileInstallerInitializer.c(context);
                return;
        }
    }
}
