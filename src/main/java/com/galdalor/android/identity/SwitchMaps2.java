/*
 * Lookup tables that turn enum constants into small case numbers for switch statements. Each array
 * is indexed by a constant's ordinal and holds that constant's case number, starting at 1, and 0
 * marks any constant that is not listed. One table covers the image library's encode strategy, and
 * two cover the decode job's stage and run reason.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.EncodeStrategy;

public abstract class SwitchMaps2 {
  /**
   * Sized from values() at class load, so the table matches the enum present at run time.
   */
  static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy = new int[EncodeStrategy.values().length];
  static final int[] $SwitchMap$com$backbase$android$identity$DecodeJob$Stage;
  static final int[] $SwitchMap$com$backbase$android$identity$DecodeJob$RunReason;

  static {
    // Each entry is guarded on its own. If a constant is missing at run time, NoSuchFieldError is
    // swallowed and only that entry stays 0, so the other entries stay usable.
    try {
      $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.SOURCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$bumptech$glide$load$EncodeStrategy[EncodeStrategy.TRANSFORMED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$backbase$android$identity$DecodeJob$Stage = new int[DecodeJob.Stage.values().length];
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$Stage[DecodeJob.Stage.RESOURCE_CACHE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$Stage[DecodeJob.Stage.DATA_CACHE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$Stage[DecodeJob.Stage.SOURCE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$Stage[DecodeJob.Stage.FINISHED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$Stage[DecodeJob.Stage.INITIALIZE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$backbase$android$identity$DecodeJob$RunReason = new int[DecodeJob.RunReason.values().length];
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$RunReason[DecodeJob.RunReason.INITIALIZE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$RunReason[DecodeJob.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$backbase$android$identity$DecodeJob$RunReason[DecodeJob.RunReason.DECODE_DATA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
