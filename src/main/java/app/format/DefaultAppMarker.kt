package app.format

import app.marker.AppMarker

/** The app's one AppMarker (Koin's dataModule). */
object DefaultAppMarker : AppMarker
