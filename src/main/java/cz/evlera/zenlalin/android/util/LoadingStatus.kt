package cz.evlera.zenlalin.android.util

/**
 * Status with id 3, compared with other statuses only by id.
 */
class LoadingStatus: Status(3)
