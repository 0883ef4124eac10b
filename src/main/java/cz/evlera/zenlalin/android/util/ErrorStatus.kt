package cz.evlera.zenlalin.android.util

/**
 * Status with id 2; it equals any other Status carrying id 2.
 */
class ErrorStatus: Status(2)
