/*
 * Decides once, when the class loads, whether java.sql types exist. It then either sets up the SQL
 * date, time and timestamp factories and kinds, or leaves every one of them null.
 */
package com.galdalor.android.identity;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypesSupport {
    /**
     * Check this flag before reading the fields below, since they are null when it is false.
     */
    public static final boolean SUPPORTS_SQL_TYPES;
    public static DateAdapter.DateKind sqlDateAdapter;
    public static DateAdapter.DateKind sqlTimestampAdapter;
    public static ComponentFactory sqlDateFactory;
    public static ComponentFactory sqlTimeFactory;
    public static ComponentFactory sqlTimestampFactory;

    static {
        boolean z;
        try {
            // Loading by name turns a missing class into a caught ClassNotFoundException, which
            // yields false instead of a class-loading failure.
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        boolean z2 = z;
        SUPPORTS_SQL_TYPES = z;
        if (z2) {
            sqlDateFactory = SqlDateTypeAdapter.FACTORY;
            sqlTimeFactory = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampFactory = SqlTimestampTypeAdapter.FACTORY;
            sqlTimestampAdapter = new SqlTimestampKind(Timestamp.class);
            sqlDateAdapter = new SqlDateKind(Date.class);
        } else {
            sqlTimestampFactory = null;
            sqlTimestampAdapter = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
            sqlDateAdapter = null;
        }
    }

    private SqlTypesSupport() {
    }
}
