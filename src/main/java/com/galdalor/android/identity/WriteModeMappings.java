/*
 * A lookup table from each JSON WriteMode's ordinal to a small switch index, with LIST 1, MAP 2,
 * POLY_OBJ 3 and OBJ 4.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeMappings {
    public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

    static {
        // Indexed by ordinal and sized from values(), so the table stays correct whatever order
        // the enum declares its modes in; any slot left unassigned reads 0.
        int[] is = new int[WriteMode.values().length];
        is[WriteMode.LIST.ordinal()] = 1;
        is[WriteMode.MAP.ordinal()] = 2;
        is[WriteMode.POLY_OBJ.ordinal()] = 3;
        is[WriteMode.OBJ.ordinal()] = 4;
        $SwitchMap$kotlinx$serialization$json$internal$WriteMode = is;
    }
}
