/*
 * Singleton ViewModelStatus with no data, so one instance serves all checks.
 */
package cz.evlera.zenlalin.android.ui.chat

import cz.evlera.zenlalin.android.data.common.ViewModelStatus

object Finish : ViewModelStatus()
