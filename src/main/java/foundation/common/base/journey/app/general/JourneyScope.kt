package foundation.common.base.journey.app.general

/**
 * Marker of a journey's Koin scope: a journey's scope view model implements it, and the scope's
 * declarations are qualified by it.
 */
interface JourneyScope
