/*
 * Default formatter for chart values: each entry-specific method takes one float from its
 * argument, such as a radius, a range start or a value, and routes it through formatFloat, which
 * returns String.valueOf(value). Overriding formatFloat alone therefore changes the output of
 * every method here that a subclass does not override itself.
 */
package com.galdalor.android.identity;

public abstract class ValueFormatterBase implements StringFormatter, ValueFormatter {
   @Override
   @Deprecated
   public String format(float value, EntryPoint entry, int dataSetIndex, ZoomMatrixState zoomState) {
      return this.formatFloat(value);
   }

   @Override
   @Deprecated
   public String format(float value, YAxisModel axis) {
      return this.formatFloat(value);
   }

   public String formatRadius(RadiusItem item) {
      return this.formatFloat(item.getRadius());
   }

   public String formatFloat(float value) {
      // e.g. 2.5f gives "2.5" and 3f gives "3.0".
      return String.valueOf(value);
   }

   public String formatRange(RangeEntry entry) {
      return this.formatFloat(entry.getRangeStart());
   }

   public String formatZeroStartRange(ZeroStartFloatRange range) {
      return this.formatFloat(range.getValue());
   }

   public String formatEntryPoint(EntryPoint entry) {
      return this.formatFloat(entry.getValue());
   }

   public String formatStackedBar(StackedBarEntry entry) {
      return this.formatFloat(entry.getValue());
   }

   public String formatStackedBarValue(float value, StackedBarEntry entry) {
      return this.formatFloat(value);
   }

   public String formatWithAxis(float value, YAxisModel axis) {
      return this.formatFloat(value);
   }

   public String formatWithPieEntry(float value, PieEntryWithLabel entry) {
      return this.formatFloat(value);
   }
}
