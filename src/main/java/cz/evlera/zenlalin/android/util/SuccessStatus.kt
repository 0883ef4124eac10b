package cz.evlera.zenlalin.android.util

/**
 * Status with id 1; any two SuccessStatus instances compare equal.
 */
class SuccessStatus: Status(1)
