/*
 * Runs one continuation step and reports its outcome through the object from vel.c: A() when
 * digitalWallets.t() is already true, otherwise z with the value from
 * vel.a(...).then(digitalWallets), or y with the exception it threw.
 */
package com.galdalor.android.identity;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class CallableTaskRunnable implements Runnable {
    final vel shouldShowRequestPermissionRationale;
    final fkh digitalWallets;

    public CallableTaskRunnable(vel velVar, fkh iTaskImpl) {
        this.shouldShowRequestPermissionRationale = velVar;
        this.digitalWallets = iTaskImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.digitalWallets.t()) {
            vel.c(this.shouldShowRequestPermissionRationale).A();
            return;
        }
        Object result;
        try {
            result = vel.a(this.shouldShowRequestPermissionRationale).then(this.digitalWallets);
        } catch (RuntimeExecutionException e2) {
            // A RuntimeExecutionException is unwrapped to its cause when that cause is an
            // Exception; an Error or null cause leaves the wrapper itself, so y always receives an
            // Exception.
            if (e2.getCause() instanceof Exception) {
                vel.c(this.shouldShowRequestPermissionRationale).y((Exception) e2.getCause());
            } else {
                vel.c(this.shouldShowRequestPermissionRationale).y(e2);
            }
            return;
        } catch (Exception e) {
            vel.c(this.shouldShowRequestPermissionRationale).y(e);
            return;
        }
        vel.c(this.shouldShowRequestPermissionRationale).z(result);
    }
}
