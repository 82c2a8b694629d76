/*
 * Collects the tokens of one record into a fixed-size buffer and hands each finished record out as
 * a String array through nextTokens. Each append stores its token at position count and then
 * switches currentState to states[count], so the per-position states decide what happens to later
 * input. The first non-empty record, or headers set in the options, triggers prepare. prepare
 * fixes the header values and calls applyMapping, which can narrow the output positions or reorder
 * them.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;

public final class ArgumentTokenBuffer {
   /**
    * Copy of the record that was in the buffer when prepare ran; when no headers are configured,
    * it becomes the header values.
    */
   String[] savedTokens;
   public boolean strictMode = false;
   private final boolean skipEmpty;
   private final String fillValue;
   private TokenArray[] cachedValues;
   private String[] cachedNames;
   protected final ArgumentOptions options;
   private final FileStore reader;
   private final TokenBuffer defaultState;
   /**
    * Records queued here are returned by nextTokens before anything in the buffer, one per call in
    * insertion order.
    */
   public final Deque<String[]> pending = new LinkedList<>();
   protected final String[] buffer;
   /**
    * Holds one entry per position plus one extra. After the last column is appended, count equals
    * maxColumns, and the lookup states[count] must still be in range.
    */
   private final TokenBuffer[] states;
   public TokenBuffer currentState;
   /**
    * Counts records handed out as data; header rows and the first mapped record without reordering
    * are not counted, and clearCache sets it back to zero.
    */
   private long consumedCount;
   protected int count = 0;
   /**
    * True only when a mapping exists and column reordering is on; output then follows indexMap
    * order instead of input order.
    */
   private boolean resolved;
   private boolean preserveLength;
   private boolean ready;
   /**
    * Maps each output position to an input position, with -1 for an output that has no input; it
    * is null when no converter yields a mapping.
    */
   private int[] indexMap;

   public ArgumentTokenBuffer(ArgumentOptions options) {
      this((FileStore)null, options);
   }

   public ArgumentTokenBuffer(FileStore reader, ArgumentOptions options) {
      this.reader = reader;
      this.defaultState = options.createTokenBuffer();
      this.currentState = this.defaultState;
      this.buffer = new String[options.getMaxColumns()];
      this.states = new TokenBuffer[options.getMaxColumns() + 1];
      Arrays.fill(this.states, this.currentState);
      this.options = options;
      this.skipEmpty = options.isSkipEmptyLines();
      this.fillValue = options.getFillValue();
      this.ready = false;
      this.consumedCount = 0L;
      // Header values are read untrimmed here; prepare restores the configured trim settings once
      // the headers are fixed.
      if (options.isHeaderExtractionEnabled() && reader != null) {
         reader.trimTrailing = false;
         reader.trimLeading = false;
      }

      // With configured headers, the mapping can be computed before any record arrives.
      if (options.getHeaders() != null) {
         this.prepare();
      }

      this.preserveLength = options.isColumnReorderingEnabled();
   }

   public final void reset() {
      this.count = 0;
      this.currentState = this.states[0];
   }

   public void appendFill() {
      this.buffer[this.count] = this.fillValue;
      this.currentState = this.states[++this.count];
   }

   public void append(String s) {
      this.buffer[this.count] = s;
      this.currentState = this.states[++this.count];
   }

   public void appendNext() {
      if (this.strictMode) {
         // In strict mode the current state is told where this token starts before its text is
         // taken.
         this.currentState.markStart();
      }

      this.buffer[this.count] = this.currentState.getText();
      this.currentState = this.states[++this.count];
   }

   public int getCount() {
      return this.count;
   }

   public long getConsumedCount() {
      return this.consumedCount;
   }

   public State2 getConverter() {
      return this.options.getConverter();
   }

   public String[] getStringValues() {
      if (this.cachedNames == null) {
         // Built once from getValues and reused until clearCache drops it.
         this.cachedNames = TokenArray.toStrings(this.getValues());
      }

      return this.cachedNames;
   }

   public TokenArray[] getValues() {
      // The reader is refreshed on every call, even when the values are already cached.
      if (this.reader != null) {
         this.reader.refresh();
      }

      if (this.cachedValues == null) {
         this.cachedValues = TokenArray.fromStrings(this.options.getHeaders());
      }

      return this.cachedValues;
   }

   public int[] getIndexMap() {
      return this.indexMap;
   }

   /**
    * Restores the default state at every position, then takes the configured headers, or else the
    * buffered record, and finishes by applying the converter's mapping.
    */
   public void prepare() {
      this.resolved = false;
      this.indexMap = null;
      this.currentState = this.defaultState;
      Arrays.fill(this.states, this.currentState);
      if (this.count > 0) {
         this.savedTokens = new String[this.count];
         System.arraycopy(this.buffer, 0, this.savedTokens, 0, this.count);
      }

      this.cachedValues = TokenArray.fromStrings(this.options.getHeaders());
      boolean mustStrip = false;
      if (this.cachedValues != null) {
         // Cloned so that later trimming and mapping work on this object's own array.
         this.cachedValues = (TokenArray[])this.cachedValues.clone();
      } else if (this.count > 0) {
         // No configured headers: the values collected so far become the headers
         mustStrip = true;
         this.cachedValues = TokenArray.fromStrings((String[])this.savedTokens.clone());
      }

      if (this.reader != null) {
         this.reader.trimTrailing = this.options.isTrimTrailing();
         this.reader.trimLeading = this.options.isTrimLeading();
         // The reader reprocesses headers only when they came from the buffered record.
         if (mustStrip) {
            this.reader.reprocessHeaders();
         }
      }

      if (mustStrip) {
         for(int i = 0; i < this.cachedValues.length; ++i) {
            TokenArray value = this.cachedValues[i];
            // Literal values keep their whitespace. For the rest, trimming follows the leading and
            // trailing options; for example, with only leading trimming on, "  id " becomes "id ".
            if (value != null && !value.isLiteral()) {
               if (this.options.isTrimLeading()) {
                  if (this.options.isTrimTrailing()) {
                     this.cachedValues[i] = TokenArray.of(this.cachedValues[i].toString().trim());
                  } else {
                     this.cachedValues[i] = TokenArray.of(StringUtils3.trim(this.cachedValues[i].toString(), true, false));
                  }
               } else if (this.options.isTrimTrailing()) {
                  this.cachedValues[i] = TokenArray.of(StringUtils3.trim(this.cachedValues[i].toString(), false, true));
               }
            }
         }
      }

      // ready is set here, so nextTokens does not call prepare again until clearCache clears it.
      this.ready = true;
      this.applyMapping(this.cachedValues);
   }

   /**
    * Leaves the states untouched when there is no converter or the converter returns no mapping.
    */
   private void applyMapping(TokenArray[] values) {
      State2 converter = this.options.getConverter();
      if (converter != null && (this.indexMap = converter.getIndexes(values)) != null) {
         // Only selected positions keep a real buffer; all others discard their input
         Arrays.fill(this.states, NullCharStream.getInstance());

         for(int cp = 0; cp < this.indexMap.length; ++cp) {
            int tokenIndex = this.indexMap[cp];
            // Each selected input position gets the active state back; -1 entries select nothing.
            if (tokenIndex != -1) {
               this.states[tokenIndex] = this.currentState;
            }
         }

         this.resolved = this.options.isColumnReorderingEnabled();
         int tokenCount;
         if (values == null) {
            tokenCount = this.indexMap.length;
         } else {
            tokenCount = values.length;
         }

         // Without reordering, positions past the known column count accept input again, unless
         // the converter is an IntListConverter. For example, with 3 headers and 10 states, states
         // 3 to 9 are restored.
         if (!this.resolved && tokenCount < this.states.length) {
            if (!(converter instanceof IntListConverter)) {
               Arrays.fill(this.states, tokenCount, this.states.length, this.currentState);
            }
         }

         // The next record starts at position 0 with whatever state that position now holds.
         this.currentState = this.states[0];
      }
   }

   public boolean isResolved() {
      return this.resolved;
   }

   /**
    * Forces the next non-empty record to go through prepare again.
    */
   public final void clearCache() {
      this.ready = false;
      this.consumedCount = 0L;
      this.count = 0;
      this.cachedValues = null;
      this.cachedNames = null;
   }

   /**
    * Returns the next finished record. It returns null when a header row was consumed, and also
    * for an empty record when empty lines are skipped.
    */
   public String[] nextTokens() {
      // Queued records take priority over the buffer.
      if (!this.pending.isEmpty()) {
         return this.pending.poll();
      } else if (this.count > 0) {
         if (!this.ready) {
            this.prepare();
            // With header extraction on, the first record only supplies the headers and is then
            // discarded.
            if (this.options.isHeaderExtractionEnabled()) {
               Arrays.fill(this.buffer, (Object)null);
               this.count = 0;
               this.currentState = this.states[0];
               return null;
            }

            // The first record that has a mapping but no reordering keeps its width, and
            // unselected positions stay null. For example, indexMap {2,0} over buffer [a,b,c]
            // gives [a,null,c].
            if (!this.resolved && this.indexMap != null) {
               String[] ret = new String[this.count];

               for(int i = 0; i < this.indexMap.length; ++i) {
                  int tokenIndex = this.indexMap[i];
                  if (tokenIndex < this.count && tokenIndex != -1) {
                     ret[tokenIndex] = this.buffer[tokenIndex];
                  }
               }

               this.count = 0;
               return ret;
            }
         }

         ++this.consumedCount;
         String[] ret;
         // Output follows indexMap order, and missing inputs get the fill value. For example,
         // indexMap {2,0,5} with count 3 over [a,b,c] gives [c,a,fill].
         if (this.resolved) {
            if (this.indexMap.length == 0) {
               this.count = 0;
               return StringUtils3.EMPTY_STRING_ARRAY;
            } else {
               ret = new String[this.indexMap.length];

               for(int i = 0; i < this.indexMap.length; ++i) {
                  int tokenIndex = this.indexMap[i];
                  if (tokenIndex < this.count && tokenIndex != -1) {
                     ret[i] = this.buffer[tokenIndex];
                  } else {
                     ret[i] = this.fillValue;
                  }
               }

               this.count = 0;
               this.currentState = this.states[0];
               return ret;
            }
         } else {
            int size;
            // Without preserveLength, a short record is padded with nulls up to the header count;
            // for example, 2 tokens and 4 headers give [x,y,null,null].
            if (this.preserveLength) {
               size = this.count;
            } else {
               size = this.count;
               if (this.cachedValues != null && this.count < this.cachedValues.length) {
                  size = this.cachedValues.length;
               }
            }

            ret = new String[size];
            System.arraycopy(this.buffer, 0, ret, 0, this.count);
            this.count = 0;
            this.currentState = this.states[0];
            return ret;
         }
      } else if (!this.skipEmpty) {
         // An empty record yields fill values: one per mapped output when resolved, otherwise a
         // single one.
         if (!this.ready) {
            this.prepare();
         }

         ++this.consumedCount;
         if (this.resolved) {
            if (this.indexMap.length == 0) {
               return StringUtils3.EMPTY_STRING_ARRAY;
            } else {
               String[] ret = new String[this.indexMap.length];
               Arrays.fill(ret, this.fillValue);
               return ret;
            }
         } else {
            return new String[]{this.fillValue};
         }
      } else {
         return null;
      }
   }
}
