/*
 * Declares a binary class view with a location string, a header from c(), a ClassId from k(), and
 * two methods that each take one of the nested interfaces plus optional byte data. The nested
 * interfaces a to e form a chain in which methods return another nested interface or null, so one
 * callback can hand back the next.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinJvmBinaryClass {

   void a(
      @NotNull KotlinJvmBinaryClass.d visitor,
      @Nullable byte[] data
   );

   void b(
      @NotNull KotlinJvmBinaryClass.c visitor,
      @Nullable byte[] data
   );

   @NotNull
   KotlinClassHeader c();

   @NotNull
   String getLocation();

   @NotNull
   ClassId k();

   public interface b {
      void a();

      @Nullable
      KotlinJvmBinaryClass.a b(
         @NotNull ClassId classId
      );

      void c(
         @NotNull MoneyValue value
      );

      void d(
         @Nullable Object value
      );

      void e(
         @NotNull ClassId enumClassId,
         @NotNull Name entryName
      );
   }

   /**
    * Both methods take a Name and a descriptor string, and a also takes an optional initializer;
    * either may return null.
    */
   public interface d {
      @Nullable
      KotlinJvmBinaryClass.c a(
         @NotNull Name name,
         @NotNull String desc,
         @Nullable Object initializer
      );

      @Nullable
      KotlinJvmBinaryClass.e b(
         @NotNull Name name,
         @NotNull String desc
      );
   }

   /**
    * Every method except a takes a nullable Name; e and f return the nested b and a interfaces, so
    * values can nest inside one another.
    */
   public interface a {
      void a();

      void b(
         @Nullable Name name,
         @NotNull MoneyValue value
      );

      void c(
         @Nullable Name name,
         @NotNull ClassId enumClassId,
         @NotNull Name entryName
      );

      void d(
         @Nullable Name name,
         @Nullable Object value
      );

      @Nullable
      KotlinJvmBinaryClass.b e(
         @Nullable Name name
      );

      @Nullable
      KotlinJvmBinaryClass.a f(
         @Nullable Name name,
         @NotNull ClassId classId
      );
   }

   public interface c {
      void a();

      @Nullable
      KotlinJvmBinaryClass.a b(
         @NotNull ClassId classId,
         @NotNull Provider2 source
      );
   }

   /**
    * Adds to c an overload that takes an int index before the same ClassId and Provider2
    * arguments.
    */
   public interface e extends KotlinJvmBinaryClass.c {
      @Override
      void a();

      @Override
      @Nullable
      KotlinJvmBinaryClass.a b(
         @NotNull ClassId classId,
         @NotNull Provider2 source
      );

      @Nullable
      KotlinJvmBinaryClass.a c(
         int index,
         @NotNull ClassId classId,
         @NotNull Provider2 source
      );
   }
}
