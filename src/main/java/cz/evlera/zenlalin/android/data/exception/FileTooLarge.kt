package cz.evlera.zenlalin.android.data.exception

/**
 * Carries no message or cause, so callers can only tell it apart by its type.
 */
class FileTooLarge : IllegalStateException()
