/*
 * Runs one of ListTaskHost's static routines on a stored list, chosen by an integer opcode, so a
 * single Runnable class can carry several tasks.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class SwitchTaskRunnable implements Runnable {
    public final int opcode;
    public final List items;

    public SwitchTaskRunnable(List list, int i) {
        this.opcode = i;
        this.items = list;
    }

    @Override
    public final void run() {
        int i = this.opcode;
        List list = this.items;
        // Opcodes 0 to 6 map to runCase0 through runCase6; any other value, negative or above 6,
        // goes to runDefaultCase, e.g. 3 runs runCase3 and 9 the default.
        switch (i) {
            case 0:
                ListTaskHost.runCase0(list);
                break;
            case 1:
                ListTaskHost.runCase1(list);
                break;
            case 2:
                ListTaskHost.runCase2(list);
                break;
            case 3:
                ListTaskHost.runCase3(list);
                break;
            case 4:
                ListTaskHost.runCase4(list);
                break;
            case 5:
                ListTaskHost.runCase5(list);
                break;
            case 6:
                ListTaskHost.runCase6(list);
                break;
            default:
                ListTaskHost.runDefaultCase(list);
                break;
        }
    }
}
