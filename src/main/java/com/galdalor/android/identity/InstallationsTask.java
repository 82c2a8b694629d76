/*
 * Runnable that calls one of two static methods of the Firebase installations class with the
 * stored instance and flag: f when kind is 0, and g for any other kind.
 */
package com.galdalor.android.identity;

public final class InstallationsTask implements Runnable {
    /**
     * Only 0 is singled out; every other value, negative ones included, takes the default branch.
     */
    public final int kind;
    public final com.google.firebase.installations.b installations;
    public final boolean flag;

    public InstallationsTask(com.google.firebase.installations.b installations, boolean flag, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The kind selects which of the two installation calls runs.
        switch (this.kind) {
            case 0:
                com.google.firebase.installations.b.f(this.installations, this.flag);
                return;
            default:
                com.google.firebase.installations.b.g(this.installations, this.flag);
                return;
        }
    }
}
