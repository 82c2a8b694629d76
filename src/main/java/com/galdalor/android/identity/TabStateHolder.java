/*
 * Abstract holder of a pending and a selected NonInstantiableHolderB; subclasses supply the
 * storage, and neither value may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class TabStateHolder {
   @NotNull
   public abstract NonInstantiableHolderB getPending();

   @NotNull
   public abstract NonInstantiableHolderB getSelected();

   public abstract void setPending(@NotNull NonInstantiableHolderB value);

   public abstract void setSelected(@NotNull NonInstantiableHolderB value);
}
