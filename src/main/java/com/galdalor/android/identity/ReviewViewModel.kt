package com.galdalor.android.identity

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.pockets.create.success.CreatePocketSuccessScreen
import androidx.navigation.NavDirections
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.create.Icon
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredText
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The review of a pocket to create: its image, name, goal amount and deadline as the create steps set them. Confirming
 * creates it through the pockets use case ([OtpDataSource.sendRequest], which answers the new [Pocket] or an error
 * result); a created pocket leads on, a failure shows the failure dialog. Confirm is disabled while the call runs.
 */
class ReviewViewModel(
    private val configuration: PocketsJourneyConfiguration,
    private val pocketsUseCase: OtpDataSource,
    private val dispatchers: DispatcherScope,
    private val params: PocketReviewEntryParams,
) : ViewModel() {

    private val request get() = params.requestParams
    private val screenConfiguration get() = configuration.createPocketReviewScreenConfiguration

    val icon: Icon = configuration.defaultPocketItems.first { it.imageName == request.icon }.let { Icon(it.imageName, it.image) }

    /** The goal amount's text appearance: a headline when there is an amount, body text when there is none. */
    @AttrRes
    val transferTo: Int =
        if (request.goal?.amountCurrency != null) android.R.attr.textAppearanceLarge else android.R.attr.textAppearanceMedium

    val transferToColor: DeferredColor = DeferredColor.Attribute(android.R.attr.textColorPrimary)

    /** The goal amount, or the no-amount text. */
    val accountName: DeferredText = request.goal?.amountCurrency?.let {
        DeferredText.Constant(configuration.currencyFormatter.format(BigDecimal(it.amount), it.currencyCode))
    } ?: screenConfiguration.goalNoAmountTitle

    /** The deadline, or the no-deadline text. */
    val deadlineDate: DeferredText = request.goal?.deadline?.let { deadline ->
        DeferredText { context -> screenConfiguration.goalDeadlineTitle.format(context, configuration.formattedDateProvider.format(deadline)) }
    } ?: screenConfiguration.goalNoDeadlineTitle

    private val mutableEvent = MutableLiveData<NavDirections>()
    val event: LiveData<NavDirections> get() = mutableEvent

    private val mutableDialogEvent = MutableLiveData<Unit>()
    val dialogEvent: LiveData<Unit> get() = mutableDialogEvent

    private val mutableIsLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = mutableIsLoading

    fun onConfirmClickAction() {
        mutableIsLoading.value = true
        viewModelScope.launch {
            val result = withContext(dispatchers.dispatcher) { pocketsUseCase.sendRequest(request) }
            mutableIsLoading.value = false
            if (result is Pocket) {
                // The success screen, which opens the new pocket's details
                mutableEvent.value = object : NavDirections {
                    override fun getActionId() = R.id.pocketsJourney_action_pocketCreationReviewScreen_to_createPocketSuccessScreen
                    override fun getArguments() = CreatePocketSuccessScreen.createArguments(CreatePocketSuccessEntryParams(result))
                }
            } else {
                mutableDialogEvent.value = Unit
            }
        }
    }

    /** The configuration gives no terms to open. */
    fun onTermsAndConditionsClickAction() = Unit
}

/** The resource a theme attribute of this context points at (a style, for a text appearance). */
fun Context.getResIdFromAttribute(@AttrRes attr: Int): Int =
    TypedValue().also { theme.resolveAttribute(attr, it, true) }.resourceId
