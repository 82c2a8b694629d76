/*
 * When invoked, pushes the owning TcVendorRepository's selection into its model's vendor list if
 * the model and the list both exist, then clears the repository, then runs the wrapped block and
 * returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ClearAndInvokeLambda extends Lambda implements Function0 {
   final Function0 block;
   final TcVendorRepository owner;

   public ClearAndInvokeLambda(TcVendorRepository owner, Function0 block) {
      super(0);
      this.owner = owner;
      this.block = block;
   }

   public Object invoke() {
      this.clearAndInvoke();
      return kotlin.Unit.INSTANCE;
   }

   public final void clearAndInvoke() {
      TcModel model = TcVendorRepository.getModel(this.owner);
      if (model != null) {
         GlobalVendorList vendorList = model.getVendorList();
         if (vendorList != null) {
            vendorList.update(TcVendorRepository.getSelection(this.owner));
         }
      }

      // Clearing comes after the update, because getSelection has to read from the repository
      // before it is emptied.
      TcVendorRepository.clear(this.owner);
      this.block.invoke();
   }
}
