/*
 * Shows one place's details in a dialog-styled fragment. onViewCreated reads the Place from the
 * arguments and passes it to the injected view model only on first creation. It then collects the
 * view model's place flow, and each emission runs bindDetails, which fills the toolbar, header,
 * labels, opening-hours table, services and directions button. Texts and icons come from the text
 * provider's configuration. Navigation and map launching use journey-scoped injections, and the
 * map action's callback opens a confirmation dialog before the map intent is started. onStart
 * separately passes a screen tracking label to the view model.
 */
package com.galdalor.android.retail.journey.places.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.AddressFormatter
import com.galdalor.android.identity.DeferredTextResolver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.Hour
import com.galdalor.android.identity.IconTintHelper
import com.galdalor.android.identity.MapLocationAction
import com.galdalor.android.identity.Place
import com.galdalor.android.identity.PlaceDetailsNavigator
import com.galdalor.android.identity.PlaceDetailsTextProvider
import com.galdalor.android.identity.PlaceDetailsViewModel
import com.galdalor.android.identity.PlaceTypeFormatter
import com.galdalor.android.identity.PlacesJourneyScopes
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TimeSlotUtils
import com.galdalor.android.retail.journey.places.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textview.MaterialTextView
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import com.galdalor.android.identity.injectFromPlacesJourney as inject
import org.koin.core.parameter.parametersOf

class PlaceDetailsScreen : DialogFragment(R.layout.rpj_place_details_screen) {

    /**
     * LazyThreadSafetyMode.NONE resolves on first access without synchronisation, so these
     * delegates must only be read from one thread.
     */
    private val presenter: PlaceDetailsViewModel by inject(mode = LazyThreadSafetyMode.NONE)

    private val textProvider: PlaceDetailsTextProvider by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * The parameters lambda runs at first access, so findNavController is only called when the
     * navigate-up listener first fires, once the fragment sits inside a nav host.
     */
    private val navigator: PlaceDetailsNavigator by inject(
        qualifier = PlacesJourneyScopes.journeyScope.qualifier,
        mode = LazyThreadSafetyMode.NONE,
        parameters = { parametersOf(findNavController()) }
    )

    private val mapLauncher: MapLocationAction by inject(
        qualifier = PlacesJourneyScopes.journeyScope.qualifier,
        mode = LazyThreadSafetyMode.NONE
    )

    /**
     * Reads the provider's configuration again on every access rather than caching it.
     */
    private val texts
        get() = textProvider.configuration

    private fun bindToolbar(view: View) {
        // Both the root view and the toolbar get the theme's colorBackground; the cast needs the
        // root to be a ViewGroup.
        val attrColor = TextColor.AttributeColor(android.R.attr.colorBackground)
        (view as ViewGroup).let { it.setBackgroundColor(attrColor.resolveColor(it.context)) }
        view.findViewById<Toolbar>(R.id.rpj_placeDetailsScreen_toolbar)!!.let { toolbar ->
            toolbar.navigationIcon = texts.clearButtonIcon.loadDrawable(toolbar.context)
            toolbar.navigationContentDescription =
                DeferredTextResolver.resolveText(texts.navigateUpDescription, toolbar.context)
            toolbar.setNavigationOnClickListener { navigator.onNavigateUp() }
            toolbar.setBackgroundColor(attrColor.resolveColor(toolbar.context))
        }
    }

    private fun bindPlaceHeader(view: View, place: Place) {
        val placeName = view.findViewById<MaterialTextView>(R.id.rpj_placeName)!!
        val placeType = view.findViewById<MaterialTextView>(R.id.rpj_placeType)!!
        val address = view.findViewById<MaterialTextView>(R.id.rpj_placeAddress)!!
        val placeTypeIcon = view.findViewById<IconView>(R.id.rpj_iconPlaceType)!!
        val detailsLayout = view.findViewById<ConstraintLayout>(R.id.rpj_details_layout)!!

        // Only "atm" and "branch" are matched, case-insensitively; any other type leaves the icon
        // as the layout defines it.
        when {
            place.placeType.equals("atm", ignoreCase = true) -> {
                placeTypeIcon.setIcon(texts.atmIcon.loadDrawable(requireContext()))
            }

            place.placeType.equals("branch", ignoreCase = true) -> {
                placeTypeIcon.setIcon(texts.branchIcon.loadDrawable(requireContext()))
            }
        }

        placeTypeIcon.iconColor = texts.placeIconTint.resolveColor(requireContext())
        IconTintHelper.bind(placeTypeIcon, texts.placeIconBackground)

        placeName.text = place.name

        placeType.text = PlaceTypeFormatter.format(
            textProvider.configuration, place.placeType, requireContext()
        )

        // A null address sets the text to null, which leaves the view empty.
        address.text = place.address?.let { AddressFormatter.format(it) }

        // place details layout content description
        val contentDescription = StringBuilder()
        // Joins name, raw type and formatted address with single spaces, e.g. "Central branch 1
        // Main St". A null address appends "", which leaves a trailing space.
        contentDescription.append(place.name).append(' ').append(place.placeType).append(' ')
            .append(place.address?.let { AddressFormatter.format(it) } ?: "")
        detailsLayout.contentDescription = contentDescription.toString()
    }

    private fun bindLabels(view: View) {
        val openingHoursLabel = view.findViewById<MaterialTextView>(R.id.rpj_opening_hours_label)!!
            .also {
                it.text = texts.openingHoursTitle.resolve(requireContext())
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    texts.openingHoursIcon.loadDrawable(requireContext()),
                    null,
                    null,
                    null,
                )
            }
        val availableServicesLabel = view.findViewById<MaterialTextView>(R.id.rpj_availableServices_label)!!
            .also {
                it.text = texts.availableServicesTitle.resolve(requireContext())
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    texts.availableServicesIcon.loadDrawable(requireContext()),
                    null,
                    null,
                    null,
                )
            }
    }

    private fun bindOpeningHours(workingHours: Map<Int, List<Hour>>, rootLayout: View) {
        val tlOpeningHours = rootLayout.findViewById<TableLayout>(R.id.rpj_opening_hours_content)!!
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val dayNames = DateFormatSymbols(Locale.getDefault())

        workingHours.forEach { item ->
            val isToday = today == item.key % 7 + 1
            val row = layoutInflater.inflate(
                R.layout.rpj_place_details_opening_hours_row,
                rootLayout as ViewGroup,
                false
            )
            val openingHoursRow = row.findViewById<ConstraintLayout>(R.id.rpj_opening_hours_row_layout)!!
            val day = row.findViewById<MaterialTextView>(R.id.rpj_day_name)!!
            val opening = row.findViewById<MaterialTextView>(R.id.rpj_day_opening_hours)!!
            val openBadge = row.findViewById<Badge>(R.id.rpj_opening_badge)!!
            // weekday index as used by Calendar, starting from 1 (sunday)
            val dayIndex = item.key % 7 + 1
            // DateFormatSymbols.weekdays is indexed by the Calendar constants with slot 0 empty,
            // so indexes 1 to 7 give locale day names.
            val dayTitle = dayNames.weekdays[dayIndex]

            val contentDescription = StringBuilder()
            contentDescription.append(dayTitle)
            day.text = dayTitle

            // A single slot with an empty open string shows the not-available text. Otherwise each
            // slot becomes "open - close" on its own line, and trim drops the last newline, e.g.
            // 09:00/12:00 and 13:00/17:00 give "09:00 - 12:00\n13:00 - 17:00". An empty list
            // yields an empty string.
            var allHours: CharSequence = if (item.value.size == 1 && item.value[0].open.isEmpty()) {
                texts.notAvailableTitle.resolve(requireContext())
            } else {
                val builder = StringBuilder()
                item.value.forEach {
                    val line = String.format(HOURS_FORMAT, it.open, it.close)
                    builder.append(line).append("\n")
                }
                builder.trim()
            }

            opening.text = allHours.toString()
            // Only today's row is made bold and can show the badge. The badge turns visible when
            // any slot contains the current time; otherwise it keeps its layout visibility.
            if (isToday) {
                day.setTextAppearance(R.style.rpj_text_bodyBold)
                opening.setTextAppearance(R.style.rpj_text_bodyBold)
                var isNowOpen = false
                item.value.forEach {
                    if (TimeSlotUtils.isNowBetween(it.open, it.close)) isNowOpen = true
                }
                if (isNowOpen) {
                    openBadge.badgeType = Badge.Type.SUCCESS
                    openBadge.setText(texts.openTitle.resolve(requireContext()))
                    openBadge.visibility = View.VISIBLE
                    contentDescription.append(texts.openTitle.resolve(requireContext()))
                }
            }

            // Day name, optional open title and hours are appended without separators.
            openingHoursRow.contentDescription = contentDescription.append(allHours)
            tlOpeningHours.addView(row)
        }
    }

    private fun bindAvailableServices(view: View, place: Place) {
        val servicesContent = view.findViewById<MaterialTextView>(R.id.rpj_availableServices_content)!!
        val builder = StringBuilder()
        // Each service goes on its own line, and the trailing newline is kept. Null services give
        // empty text.
        place.services?.forEachIndexed { index, service ->
            builder.append("$service\n")
        }
        servicesContent.text = builder.toString()
    }

    private fun bindDetails(view: View, place: Place) {
        bindToolbar(view)
        bindPlaceHeader(view, place)
        bindLabels(view)
        // Null hours are treated as an empty list, and grouping by weekday uses the configured
        // splitter for working hours.
        bindOpeningHours(
            TimeSlotUtils.groupByWeekday(
                list = place.hours ?: emptyList(),
                splitter = textProvider.configuration.splitWorkingHours
            ), view
        )
        bindAvailableServices(view, place)

        view.findViewById<Button>(R.id.rpj_getDirections)!!.also {
            it.text = texts.getDirectionsButtonText.resolve(requireContext())
            // The map action hands back an intent through the callback. It is cast to Intent,
            // which throws for any other type, and shown through the confirmation dialog instead
            // of being started directly.
            it.setOnClickListener { _ ->
                mapLauncher.showLocation(
                    LatLng(place.latitude.toDouble(), place.longitude.toDouble()),
                    requireContext()
                ) { mapIntent -> showOpenMapDialog(mapIntent as Intent) }
            }
        }
    }

    private fun observePresenterState(view: View) {
        // The collection runs on the view's lifecycle and stops with the view. Every emitted place
        // reruns the full bindDetails on the same view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            presenter.place.collect { bindDetails(view, it) }
        }
    }

    private fun showOpenMapDialog(mapIntent: Intent) {
        // The negative button only dismisses the dialog. The positive button dismisses it and then
        // starts the map intent.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(texts.openInMapsAlertTitle.resolve(requireContext()))
            .setMessage(texts.openInMapsAlertMessage.resolve(requireContext()))
            .setCancelable(true)
            .setNegativeButton(texts.openInMapsAlertNegativeActionTitle.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(texts.openInMapsAlertPositiveActionTitle.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
                startActivity(mapIntent)
            }
            .show()
    }

    /**
     * Gives this dialog fragment its dialog theme overlay.
     */
    override fun getTheme() = R.style.rpj_backbaseRetail_DialogThemeOverlay

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the title is bound again each time the fragment returns to the
        // started state, using the fragment's own lifecycle scope rather than the view's.
        presenter.bindTitle(
            lifecycleScope,
            DeferredTextResolver.resolveText(texts.placesDetailsScreenObservabilityConfiguration.screenTrackingLabel, requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing Place argument fails fast when the view is created.
        val place = arguments?.getParcelable<Place>(ARGUMENT_PLACE)
            ?: throw IllegalStateException("Place should hold a value to show details.")
        // When restoring from saved state, the place is not pushed again, so only what
        // presenter.place emits is shown.
        if (savedInstanceState == null) {
            presenter.showPlace(place)
        }
        observePresenterState(view)
    }

    companion object {
        /**
         * Argument key under which callers must store the Parcelable Place.
         */
        const val ARGUMENT_PLACE = "argsPlace"
        /**
         * Takes the opening and closing time strings, in that order.
         */
        const val HOURS_FORMAT = "%s - %s"
    }
}
