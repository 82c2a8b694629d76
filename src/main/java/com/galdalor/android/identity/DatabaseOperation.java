/*
 * Packs either of two database operations into one CursorFunction, chosen by which constructor
 * built it. The DeliveryContext constructor sets kind 0 and the CursorMapper constructor sets kind
 * 1. apply casts its argument to SQLiteDatabase and forwards the stored long and target to the
 * matching static CursorMapper method.
 */
package com.galdalor.android.identity;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperation implements CursorMapper.CursorFunction {
   // selects which store operation apply() runs
   public final int kind;
   public final long value;
   public final Object target;

   public DatabaseOperation(CursorMapper store, long value) {
      this.kind = 1;
      this.target = store;
      this.value = value;
   }

   @Override
   public final Object apply(Object database) {
      int kind = this.kind;
      long value = this.value;
      Object target = this.target;
      switch(kind) {
      case 0:
         return CursorMapper.runWithContext(value, (DeliveryContext)target, (SQLiteDatabase)database);
      // Only the two constructors set kind, so default is reached only for kind 1, where target is
      // the CursorMapper.
      default:
         return CursorMapper.runOnStore((CursorMapper)target, value, (SQLiteDatabase)database);
      }
   }

   public DatabaseOperation(DeliveryContext context, long value) {
      this.kind = 0;
      this.value = value;
      this.target = context;
   }
}
