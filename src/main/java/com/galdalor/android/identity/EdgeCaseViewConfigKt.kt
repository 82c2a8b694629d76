package com.galdalor.android.identity

import android.view.View
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView

/**
 * Sets the content as empty list state of this View using the data from `configuration`.
 */
internal fun EdgeCaseView.applyConfiguration(configuration: CardsManagementConfiguration) = setContent(
    title = configuration.emptyListTitle.resolve(context),
    subtitle = configuration.emptyListSubtitle.resolve(context),
    icon = configuration.emptyListDrawable.loadDrawable(context),
    buttonText = null,
    buttonAction = null,
)

/**
 * Sets the content as error state of this View using the data from [configuration].
 * @param configuration the configuration object that represents the UI setup for this journey.
 * @param onTryAgain on try again clicked listener
 */
internal fun EdgeCaseView.applyConfigurationWithTryAgain(
    configuration: CardsManagementConfiguration,
    onTryAgain: View.OnClickListener,
) = setContent(
    title = configuration.loadingFailedTitle.resolve(context),
    subtitle = configuration.loadingFailedSubtitle.resolve(context),
    icon = configuration.loadingFailedDrawable.loadDrawable(context),
    buttonText = configuration.loadingFailedRetryButtonTitle.resolve(context),
    buttonAction = onTryAgain,
)

/**
 * Sets the content as not connected state of this View using the data from [configuration].
 * @param configuration the configuration object that represents the UI setup for this journey.
 * @param onTryAgain on try again clicked listener
 */
internal fun EdgeCaseView.applyAlternateConfigurationWithTryAgain(
    configuration: CardsManagementConfiguration,
    onTryAgain: View.OnClickListener,
) = setContent(
    title = configuration.notConnectedTitle.resolve(context),
    subtitle = configuration.notConnectedSubtitle.resolve(context),
    icon = configuration.notConnectedDrawable.loadDrawable(context),
    buttonText = configuration.notConnectedRetryButtonTitle.resolve(context),
    buttonAction = onTryAgain,
)
