/*
 * Holds one lookup table that turns a PersonalInformationType ordinal into a case number for
 * switch statements. It is filled once, during class initialization.
 */
package com.galdalor.android.identity.journey.userprofile.personalinfo.adapter;

public abstract class PersonalInformationCardAdapterSwitchMaps {
   /**
    * EMAIL maps to 1, PHONE_NUMBER to 2 and ADDRESS to 3; any slot left unassigned reads as 0.
    */
   public static final int[] $SwitchMap$com$backbase$android$identity$journey$userprofile$personalinfo$adapter$PersonalInformationCardAdapter$PersonalInformationType;

   // Maps enum ordinals to switch case indices
   static {
      // One slot per constant from values(); each assignment below is guarded separately, so a
      // constant missing at run time leaves its slot at 0 without stopping the others.
      int[] typeMap = new int[PersonalInformationCardAdapter.PersonalInformationType.values().length];
      try {
         typeMap[PersonalInformationCardAdapter.PersonalInformationType.EMAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         typeMap[PersonalInformationCardAdapter.PersonalInformationType.PHONE_NUMBER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         typeMap[PersonalInformationCardAdapter.PersonalInformationType.ADDRESS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$backbase$android$identity$journey$userprofile$personalinfo$adapter$PersonalInformationCardAdapter$PersonalInformationType = typeMap;
   }
}
