/*
 * Abstract SVG element base holding a mutable child list and five nullable conditional attributes:
 * required features, formats, fonts and extensions, and system language. The single-letter
 * overrides are plain getter and setter pairs over those fields. l appends a child after a null
 * check.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SvgConditionalElement extends SVG.e0 implements SVG.d0, SVG.c0 {
   @Nullable
   private Set<String> requiredFormats;
   @Nullable
   private String requiredExtensions;
   @Nullable
   private Set<String> systemLanguage;
   @Nullable
   private Set<String> requiredFonts;
   @Nullable
   private Set<String> requiredFeatures;
   /**
    * Starts as an empty ArrayList, so l works before setChildren is ever called.
    */
   @NotNull
   private List<SVG.h0> children = new ArrayList<>();

   @Override
   @NotNull
   public List<SVG.h0> getChildren() {
      return this.children;
   }

   /**
    * Stores the given list itself, not a copy. Later calls to l add to the caller's list.
    */
   public void setChildren(@NotNull List<SVG.h0> children) {
      ParameterChecks.checkNotNull(children, "<set-?>");
      this.children = children;
   }

   @Override
   public void l(@NotNull SVG.h0 elem) throws SVGParseException {
      ParameterChecks.checkNotNull(elem, "elem");
      // Adds through getChildren, so a subclass overriding getChildren receives the element in its
      // own list.
      this.getChildren().add(elem);
   }

   @Override
   @Nullable
   public Set<String> b() {
      return this.requiredFeatures;
   }

   @Override
   public void g(@Nullable Set<String> requiredFeatures) {
      this.requiredFeatures = requiredFeatures;
   }

   @Override
   @Nullable
   public Set<String> m() {
      return this.requiredFormats;
   }

   @Override
   public void i(@Nullable Set<String> requiredFormats) {
      this.requiredFormats = requiredFormats;
   }

   @Override
   @Nullable
   public Set<String> n() {
      return this.requiredFonts;
   }

   @Override
   public void d(@Nullable Set<String> requiredFonts) {
      this.requiredFonts = requiredFonts;
   }

   @Override
   @Nullable
   public Set<String> a() {
      return this.systemLanguage;
   }

   @Override
   public void h(@Nullable Set<String> systemLanguage) {
      this.systemLanguage = systemLanguage;
   }

   @Override
   @Nullable
   public String c() {
      return this.requiredExtensions;
   }

   @Override
   public void j(@Nullable String requiredExtensions) {
      this.requiredExtensions = requiredExtensions;
   }
}
