package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the texts, icons and dimensions used on the Travel Notice overview screen.
 *
 * Default values are used if the user doesn't provide any.
 * @property screenTitle The title of the screen.
 * @property navigationIcon The navigation icon.
 * @property emptyListTitle The title of the screen when there are no Notices.
 * @property emptyListSubtitle The subtitle of the screen when there are no Notices.
 * @property emptyListDrawable The drawable image that is displayed when there are no Notices.
 * @property emptyListDrawableHeight The height of the drawable image that is displayed when there are no Notices.
 * @property emptyListDrawableWidth The width of the drawable image that is displayed when there are no Notices.
 * @property emptyListCreateNewNoticeButtonTitle The title of the *Create new Notice* button in the empty state screen (when there are no Notices).
 * @property emptyListCreateNewNoticeButtonIcon The icon of the *Create new Notice* button in the empty state screen (when there are no Notices).
 * @property createNewNoticeNavigationItemTooltipText The tooltip text of the create new notice navigation item.
 * @property createNewNoticeNavigationItemIcon The icon of the create new notice navigation item.
 * @property createNewNoticeNavigationItemContentDescription The content description of the create new notice navigation item
 * @property travelNoticeItemIcon The custom icon for notice item from the list.
 * @property deleteItemIcon The icon used as delete item action within the notice overview.
 * @property deleteItemIconContentDescription The content description of the delete item button.
 * @property deleteConfirmationDialogTitle The title of delete confirmation dialog.
 * @property deleteConfirmationDialogMessage The message of delete confirmation dialog.
 * @property deleteConfirmationDialogKeepItButtonText The keep it button text of delete confirmation dialog.
 * @property deleteConfirmationDialogDeleteButtonText The delete button text of delete confirmation dialog.
 * @property deleteErrorDialogTitle The title of delete error dialog.
 * @property deleteErrorDialogMessage The message of delete error dialog.
 * @property deleteErrorDialogPositiveButtonText The positive button text of delete error dialog.
 * @property deleteActionLoadingText The loading text of delete action.
 * @property deleteSuccessAlertText The success text of delete action.
 * @property showDeleteItemButton Decides whether the action to delete item is displayed, default is `true`
 * @property uiDataMapper The [TravelNoticeOverviewUiDataMapper] used to map the screen's UI data.
 */
data class TravelNoticeOverviewScreenConfiguration private constructor(
    val screenTitle: DeferredText,
    val navigationIcon: IconResource?,
    val navigationIconContentDescription: DeferredText?,
    val emptyListTitle: DeferredText,
    val emptyListSubtitle: DeferredText,
    val emptyListDrawable: IconResource,
    val emptyListDrawableHeight: DeferredDimension,
    val emptyListDrawableWidth: DeferredDimension,
    val emptyListCreateNewNoticeButtonTitle: DeferredText,
    val emptyListCreateNewNoticeButtonIcon: IconResource?,
    val createNewNoticeNavigationItemTooltipText: DeferredText,
    val createNewNoticeNavigationItemIcon: IconResource,
    val createNewNoticeNavigationItemContentDescription: DeferredText,
    val travelNoticeItemIcon: IconResource?,
    val deleteItemIcon: IconResource,
    val deleteItemIconContentDescription: DeferredText?,
    val deleteConfirmationDialogTitle: DeferredText,
    val deleteConfirmationDialogMessage: DeferredText,
    val deleteConfirmationDialogKeepItButtonText: DeferredText,
    val deleteConfirmationDialogDeleteButtonText: DeferredText,
    val deleteErrorDialogTitle: DeferredText,
    val deleteErrorDialogMessage: DeferredText,
    val deleteErrorDialogPositiveButtonText: DeferredText,
    val deleteActionLoadingText: DeferredText,
    val deleteSuccessAlertText: DeferredText,
    val showDeleteItemButton: BooleanValueSource,
    val uiDataMapper: TravelNoticeOverviewUiDataMapper,
) {

    /**
     * The constructor is private, so configurations are created here. Every var starts with a
     * default. Callers only overwrite what they want to change before calling build().
     */
    internal class Builder {

        var screenTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_screenTitle)

        /**
         * The homeAsUpIndicator attribute comes from the platform theme. The tint is resolved
         * separately from the module's colorTextDefault attribute. That attribute must resolve to
         * a color resource reference: getColor reads resourceId, which is 0 when the theme holds a
         * literal color instead. The value is nullable, so it can be set to null.
         */
        var navigationIcon: IconResource? = IconResource.Attribute(
            resId = android.R.attr.homeAsUpIndicator,
            true,
            transformations = { context ->
                val useAttrId = TypedValue()
                context.theme.resolveAttribute(
                    R.attr.colorTextDefault,
                    useAttrId,
                    true,
                )
                setTint(ContextCompat.getColor(context, useAttrId.resourceId))
            })

        /**
         * Spoken for the navigation icon. It is kept even if navigationIcon is set to null.
         */
        var navigationIconContentDescription: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_navigation_back_contentDescription)

        var emptyListTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_title)

        var emptyListSubtitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_emptyList_subtitle)

        var emptyListDrawable: IconResource =
            IconResource.Resource(R.drawable.card_management_journey_travel_notice_empty_list)
        /**
         * Height and width are set independently. Overriding only one keeps the other at its dimen
         * default, which can change the drawable's aspect ratio.
         */
        var emptyListDrawableHeight: DeferredDimension =
            DeferredDimension.Resource(R.dimen.cardsManagementJourney_travelNotice_emptyList_defaultDrawableHeight)
        var emptyListDrawableWidth: DeferredDimension =
            DeferredDimension.Resource(R.dimen.cardsManagementJourney_travelNotice_emptyList_defaultDrawableWidth)

        var emptyListCreateNewNoticeButtonTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice)
        /**
         * Uses the same add drawable as createNewNoticeNavigationItemIcon, but without a tint
         * provider. Here the drawable is used as it is, while the navigation item tints it from
         * the theme.
         */
        var emptyListCreateNewNoticeButtonIcon: IconResource =
            IconResource.Resource(
                R.drawable.backbase_card_management_journey_ic_add_24
            )

        /**
         * Tinted the same way as the navigation icon, but from colorOnBackground. The same rule
         * applies: the attribute has to point at a color resource, because only resourceId is
         * passed to getColor. setTint is called on the lambda's receiver, not on a captured
         * drawable.
         */
        var createNewNoticeNavigationItemIcon: IconResource =
            IconResource.Resource(
                R.drawable.backbase_card_management_journey_ic_add_24,
                true,
                transformations = { context ->
                    val useAttrId = TypedValue()
                    context.theme.resolveAttribute(
                        R.attr.colorOnBackground,
                        useAttrId,
                        true,
                    )
                    setTint(
                        ContextCompat.getColor(
                            context,
                            useAttrId.resourceId,
                        ),
                    )
                },
            )

        /**
         * Nullable, so the list items can be shown without an icon by setting it to null.
         */
        var travelNoticeItemIcon: IconResource? =
            IconResource.Resource(R.drawable.backbase_card_management_journey_ic_airplanemode_active_24)

        /**
         * The tooltip, the content description below and emptyListCreateNewNoticeButtonTitle all
         * start from the same string resource. They are separate vars, so overriding one leaves
         * the other two on the default.
         */
        var createNewNoticeNavigationItemTooltipText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice)

        var createNewNoticeNavigationItemContentDescription: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_createNewNotice)

        /**
         * The default icon used as delete item action within the notice overview.
         */
        var deleteItemIcon: IconResource =
            IconResource.Resource(R.drawable.backbase_card_management_journey_ic_delete_24)
        var deleteItemIconContentDescription: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_delete)

        var deleteConfirmationDialogTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_title)

        var deleteConfirmationDialogMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_message)

        var deleteConfirmationDialogKeepItButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_keepItActionText)

        var deleteConfirmationDialogDeleteButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteConfirmationDialog_deleteActionText)

        var deleteErrorDialogTitle: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_title)

        var deleteErrorDialogMessage: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_message)

        var deleteErrorDialogPositiveButtonText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleteErrorDialog_positiveButtonText)

        var deleteActionLoadingText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_deleting)

        var deleteSuccessAlertText: DeferredText =
            DeferredText.Resource(R.string.cardsManagement_travelNotice_travelNoticeScreen_labels_delete_success)

        /**
         * A constant true source, so the delete action is shown unless this is replaced.
         */
        var showDeleteItemButton: BooleanValueSource = BooleanValueSource.Constant(true)

        /**
         * The default mapper's lambda has an empty body, so it adds nothing to the screen's UI
         * data.
         */
        var uiDataMapper: TravelNoticeOverviewUiDataMapper = OptionsBuilder.createOptions {}

        /**
         * Each call builds a new configuration from the builder's current values. Changing a var
         * after build() does not touch configurations that were already built.
         */
        fun build() = TravelNoticeOverviewScreenConfiguration(
            screenTitle = screenTitle,
            navigationIcon = navigationIcon,
            navigationIconContentDescription = navigationIconContentDescription,
            emptyListTitle = emptyListTitle,
            emptyListSubtitle = emptyListSubtitle,
            emptyListDrawable = emptyListDrawable,
            emptyListDrawableHeight = emptyListDrawableHeight,
            emptyListDrawableWidth = emptyListDrawableWidth,
            emptyListCreateNewNoticeButtonTitle = emptyListCreateNewNoticeButtonTitle,
            emptyListCreateNewNoticeButtonIcon = emptyListCreateNewNoticeButtonIcon,
            createNewNoticeNavigationItemTooltipText = createNewNoticeNavigationItemTooltipText,
            createNewNoticeNavigationItemIcon = createNewNoticeNavigationItemIcon,
            createNewNoticeNavigationItemContentDescription = createNewNoticeNavigationItemContentDescription,
            travelNoticeItemIcon = travelNoticeItemIcon,
            deleteItemIcon = deleteItemIcon,
            deleteItemIconContentDescription = deleteItemIconContentDescription,
            deleteConfirmationDialogTitle = deleteConfirmationDialogTitle,
            deleteConfirmationDialogMessage = deleteConfirmationDialogMessage,
            deleteConfirmationDialogKeepItButtonText = deleteConfirmationDialogKeepItButtonText,
            deleteConfirmationDialogDeleteButtonText = deleteConfirmationDialogDeleteButtonText,
            deleteErrorDialogTitle = deleteErrorDialogTitle,
            deleteErrorDialogMessage = deleteErrorDialogMessage,
            deleteErrorDialogPositiveButtonText = deleteErrorDialogPositiveButtonText,
            deleteActionLoadingText = deleteActionLoadingText,
            deleteSuccessAlertText = deleteSuccessAlertText,
            showDeleteItemButton = showDeleteItemButton,
            uiDataMapper = uiDataMapper,
        )
    }
}
