/*
 * Runs one of DispatchTarget's static handlers on the captured target, chosen by an integer id
 * fixed at construction.
 */
package com.galdalor.android.identity;

public final class DispatchRunnable4 implements Runnable {

    public final int id;

    public final DispatchTarget owner;

    public DispatchRunnable4(DispatchTarget dispatchTarget, int i) {
        this.id = i;
        this.owner = dispatchTarget;
    }

    @Override
    public final void run() {
        int id = this.id;
        DispatchTarget target = this.owner;
        // Ids 0 to 6 each map to their own handler. Any other value, including negatives, goes to
        // handleOther.
        switch (id) {
            case 0:
                DispatchTarget.handleZero(target);
                return;
            case 1:
                DispatchTarget.handleOne(target);
                return;
            case 2:
                DispatchTarget.handleTwo(target);
                return;
            case 3:
                DispatchTarget.handleThree(target);
                return;
            case 4:
                DispatchTarget.handleFour(target);
                return;
            case 5:
                DispatchTarget.handleFive(target);
                return;
            case 6:
                DispatchTarget.handleSix(target);
                return;
            default:
                DispatchTarget.handleOther(target);
        }
    }
}
