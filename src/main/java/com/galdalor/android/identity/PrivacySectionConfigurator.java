package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * A stateless shared INSTANCE that builds the privacy section: a translated title and exactly one
 * cookies item.
 */
public final class PrivacySectionConfigurator extends Lambda implements Function1 {
   public static final PrivacySectionConfigurator INSTANCE;

   public PrivacySectionConfigurator() {
      super(1);
   }

   public final void configure(@NotNull MenuSection.MenuSectionBuilder $this$MenuSection) {
      Intrinsics.p($this$MenuSection, "$this$MenuSection");
      $this$MenuSection.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.privacy_section_title, null, 2, null));
      // The item's icon is tinted by IconTintAction and gets its background from the
      // iconBackgroundColor theme attribute. CookiesItemClickAction handles clicks. Mask 2 marks
      // the null second argument as defaulted.
      $this$MenuSection.setItems(CollectionsKt.P(new com.galdalor.android.retail.journey.more.a[]{new com.galdalor.android.retail.journey.more.a(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.cookies_item, null, 2, null), null, new DrawableProvider.ResourceDrawable(com.galdalor.zaldedor_resources.R.drawable.ic_menu_cookie, IconTintAction.INSTANCE), new ColorSpec.Attribute(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new CookiesItemClickAction(null), 2, null)}));
   }

   @Override
   public Object invoke(Object value) {
      this.configure((MenuSection.MenuSectionBuilder)value);
      return KotlinUnit.UNIT;
   }

   static {
      PrivacySectionConfigurator instance = new PrivacySectionConfigurator();
      INSTANCE = instance;
   }
}
