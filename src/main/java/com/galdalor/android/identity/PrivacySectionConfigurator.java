/*
 * Shared action that fills a menu section builder with the privacy section, made of a title and a
 * single cookies menu item. MoreConfigurator passes its INSTANCE to build this section, and it
 * adds this section to the security and privacy screen on every call.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacySectionConfigurator extends Lambda implements Function1 {
   public static final PrivacySectionConfigurator INSTANCE;

   public PrivacySectionConfigurator() {
      super(1);
   }

   public final void configure(@NotNull MenuSection.MenuSectionBuilder $this$MenuSection) {
      Intrinsics.checkNotNullParameter($this$MenuSection, "$this$MenuSection");
      // The title is a deferred string resource, resolved later against a context rather than
      // here.
      $this$MenuSection.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.privacy_section_title));
      // The item's icon is tinted by IconTintAction and gets its background from the
      // iconBackgroundColor theme attribute. CookiesItemClickAction handles clicks. The item has
      // no subtitle (null).
      $this$MenuSection.setItems(CollectionsKt.mutableListOf(new com.galdalor.android.retail.journey.more.MenuItem2[]{new com.galdalor.android.retail.journey.more.MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.cookies_item), null, new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_menu_cookie, IconTintAction.INSTANCE), new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new CookiesItemClickAction())}));
   }

   @Override
   public Object invoke(Object value) {
      // Casts the argument to the section builder and returns Unit. The items are passed as a
      // mutable list, so the section's items can still be changed after this call.
      this.configure((MenuSection.MenuSectionBuilder)value);
      return Unit.INSTANCE;
   }

   static {
      // Created once when the class initializes and reused by every caller.
      PrivacySectionConfigurator instance = new PrivacySectionConfigurator();
      INSTANCE = instance;
   }
}
