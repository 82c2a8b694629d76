/*
 * A migration callback that runs one of five SQLite migration steps, chosen by the version number
 * given at construction.
 */
package com.galdalor.android.identity;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseMigrationCallback implements DatabaseMigrations.Callback {
    public final int version;

    public DatabaseMigrationCallback(int i) {
        this.version = i;
    }

    @Override
    public final void onMigrate(SQLiteDatabase sQLiteDatabase) {
        // Version 0 runs migrateV1, 1 runs migrateV2, 2 runs migrateV3 and 3 runs migrateV4. Every
        // other value, including 4 and negatives, falls to migrateV5. Each call runs exactly one
        // step.
        switch (this.version) {
            case 0:
                DatabaseMigrations.migrateV1(sQLiteDatabase);
                return;
            case 1:
                DatabaseMigrations.migrateV2(sQLiteDatabase);
                return;
            case 2:
                DatabaseMigrations.migrateV3(sQLiteDatabase);
                return;
            case 3:
                DatabaseMigrations.migrateV4(sQLiteDatabase);
                return;
            default:
                DatabaseMigrations.migrateV5(sQLiteDatabase);
                return;
        }
    }
}
