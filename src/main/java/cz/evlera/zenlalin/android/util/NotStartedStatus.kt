package cz.evlera.zenlalin.android.util

/**
 * Status with id 0, equal to any other Status carrying id 0.
 */
class NotStartedStatus: Status(0)
