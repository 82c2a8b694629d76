/*
 * Zero-argument lambda that finds the link's text view by its ucLinkText id on each invoke and
 * returns it cast to UCTextView.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.components.links.UCLink;

public final class UCLinkTextProvider extends LambdaBase implements Function0 {

   final UCLink link;


   public UCLinkTextProvider(UCLink link) {
      super(0);
      this.link = link;
   }

   @Override
   public final UCTextView invoke() {
      return (UCTextView)this.link.findViewById(com.usercentrics.sdk.ui.R.id.ucLinkText);
   }
}
