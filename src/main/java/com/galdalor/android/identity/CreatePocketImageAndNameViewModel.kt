package com.galdalor.android.identity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galdalor.android.retail.journey.pockets.create.Icon
import com.galdalor.deferredresources.DeferredText

/**
 * The first step of creating a pocket: its name and image. It watches the name field; a blank name is refused with
 * the field's error, any other goes on to the goal step with the pocket to create.
 */
class CreatePocketImageAndNameViewModel(private val configuration: PocketsJourneyConfiguration) : ViewModel(), TextWatcher {

    private var currentName: CharSequence = ""

    /** The name as last typed or saved. */
    val name: DeferredText get() = DeferredText.Constant(currentName.toString())

    /** This view model keeps its state in memory only, so there is never a restored state to wait for. */
    val savedStateExists: Boolean = false

    private val mutableIcon = MutableLiveData(iconOf(configuration.defaultPocketItems.first().imageName))
    val icon: LiveData<Icon> get() = mutableIcon

    private val mutableIsError = MutableLiveData(false)
    val isError: LiveData<Boolean> get() = mutableIsError

    private val mutableValidationError = MutableLiveData<DeferredText>()
    val validationError: LiveData<DeferredText> get() = mutableValidationError

    private val mutableNext = MutableLiveData<OneShotEvent<CreatePocketGoalScreenEntryParams>>()
    /** The goal step's entry, once a name was accepted. */
    val next: LiveData<OneShotEvent<CreatePocketGoalScreenEntryParams>> get() = mutableNext

    fun setIcon(imageName: String) {
        mutableIcon.value = iconOf(imageName)
    }

    fun saveName(text: CharSequence?) {
        currentName = text?.toString().orEmpty()
    }

    fun submitName(text: CharSequence?) {
        saveName(text)
        if (currentName.isBlank()) {
            mutableIsError.value = true
            mutableValidationError.value = configuration.createPocketImageAndNameScreenConfiguration.pocketNameErrorText
            return
        }
        val request = CreatePocketPostRequestParams(currentName.trim().toString(), mutableIcon.value!!.name)
        mutableNext.value = OneShotEvent(CreatePocketGoalScreenEntryParams(request))
    }

    private fun iconOf(imageName: String): Icon {
        val item = configuration.defaultPocketItems.first { it.imageName == imageName }
        return Icon(item.imageName, item.image)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /** Typing after a refused name clears the error. */
    override fun afterTextChanged(s: Editable?) {
        currentName = s?.toString().orEmpty()
        if (mutableIsError.value == true && currentName.isNotBlank()) mutableIsError.value = false
    }
}
