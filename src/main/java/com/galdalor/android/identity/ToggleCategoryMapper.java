/*
 * Builds a SectionContainer describing one consent category for display. create turns the
 * category's own toggle and any extra toggles into SwitchSettingsParams, asking the ToggleMediator
 * for each extra toggle's state, and builds the section's items from the category content. List
 * content becomes one IdentifiedItem per consent layout with an optional switch, placeholder
 * content becomes a single icon item, and any other content yields an empty list.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToggleCategoryMapper implements DescriptorFactory {

    private final List<NonInstantiable16> buildToggleItems(ToggleCategory toggleCategory, ToggleMediator toggleMediator) {
        CategoryContent categoryContent = toggleCategory.getContent();

        if (categoryContent instanceof ToggleListContent) {
            return (List<NonInstantiable16>) (List) buildToggleList((ToggleListContent) categoryContent, toggleMediator);
        } else if (categoryContent instanceof PlaceholderContent) {
            return buildPlaceholderList((PlaceholderContent) categoryContent);
        }
        return EmptyLists.emptyList();
    }

    /**
     * A layout without a toggle still yields an item, with null switch params; the mediator is
     * queried, keyed by the layout's id, only when a toggle exists.
     */
    private final IdentifiedItem buildToggle(ConsentLayout consentLayout, PredefinedUISwitchSettingsUI predefinedUISwitchSettingsUI, ToggleMediator toggleMediator) {
        SwitchSettingsParams switchSettingsParams;

        if (predefinedUISwitchSettingsUI != null) {
            SettingItem toggleState = toggleMediator.getToggleState(consentLayout.getId(), predefinedUISwitchSettingsUI);
            switchSettingsParams = new SwitchSettingsParams(predefinedUISwitchSettingsUI, toggleState);
        } else {
            switchSettingsParams = null;
        }
        return new IdentifiedItem(consentLayout.getId(), consentLayout.getName(), switchSettingsParams);
    }

    private final List<IdentifiedItem> buildToggleList(ToggleListContent toggleListContent, ToggleMediator toggleMediator) {
        Iterable toggleLayouts = toggleListContent.getToggleLayouts();

        // Presizes the result from toggleLayouts, with 10 passed as the fallback capacity.
        Collection toggleItems = new ArrayList(CollectionsUtil.collectionSizeOrDefault(toggleLayouts, 10));
        Iterator iterator = toggleLayouts.iterator();

        while (iterator.hasNext()) {
            ConsentLayout consentLayout = (ConsentLayout) iterator.next();
            IdentifiedItem identifiedItem = buildToggle(consentLayout, consentLayout.getToggle(), toggleMediator);

            toggleItems.add(identifiedItem);
        }
        return (List) toggleItems;
    }

    private final List<NonInstantiable16> buildPlaceholderList(PlaceholderContent placeholderContent) {
        // Yields exactly one item, carrying only the placeholder's icon.
        return CollectionsUtil2.listOf(new TaggedItem(null, placeholderContent.getIcon(), null, null, 13, null));
    }

    @Override
    @NotNull
    public SectionContainer create(@NotNull ToggleCategory category, @Nullable SettingItem categoryMainToggleState, @NotNull ToggleMediator toggleMediator) {
        String key;

        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(toggleMediator, "toggleMediator");

        PredefinedUISwitchSettingsUI toggle = category.getToggle();
        // With no main toggle the params are null even if a state was passed in.
        SwitchSettingsParams mainToggleModel = toggle != null ? new SwitchSettingsParams(toggle, categoryMainToggleState) : null;

        Iterable toggles = category.getToggles();
        // Stays null rather than an empty list when getToggles returns null.
        ArrayList extraToggles = null;

        if (toggles != null) {
            Collection toggleModels = new ArrayList(CollectionsUtil.collectionSizeOrDefault(toggles, 10));
            Iterator iterator = toggles.iterator();
            while (iterator.hasNext()) {
                PredefinedUISwitchSettingsUI it = (PredefinedUISwitchSettingsUI) iterator.next();
                key = category.getId();
                SettingItem toggleState = toggleMediator.getToggleState(key, it);
                SwitchSettingsParams toggleModel = new SwitchSettingsParams(it, toggleState);
                toggleModels.add(toggleModel);
            }
            extraToggles = (ArrayList) toggleModels;
        }

        // key is reassigned here after the loop, so the section always uses the category id.
        key = category.getId();
        String title = category.getName();
        String extra = category.getExtra();
        List toggleItems = buildToggleItems(category, toggleMediator);

        return new SectionContainer(key, title, extra, mainToggleModel, toggleItems, extraToggles);
    }
}
