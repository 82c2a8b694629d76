/*
 * Wraps one of three static Database callbacks as a CursorFunction, chosen by the int given at
 * construction.
 */
package com.galdalor.android.identity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CursorMapper implements Database.CursorFunction {
    public final int type;
    public final Database source;

    public CursorMapper(Database input, int kind) {
        type = kind;
        source = input;
    }

    // The type selects which Database callback receives the argument.
    @Override
    public final Object apply(Object t) {
        // With 0, the argument goes as a Cursor to mapCursor. With 1, it goes as an SQLiteDatabase
        // to applyToDatabase. Any other value, such as 2 or -1, sends it as a Cursor to
        // mapCursorDefault.
        switch (type) {
        case 0:
            return Database.mapCursor(source, (Cursor)t);
        case 1:
            return Database.applyToDatabase(source, (SQLiteDatabase)t);
        default:
            return Database.mapCursorDefault(source, (Cursor)t);
        }
    }
}
