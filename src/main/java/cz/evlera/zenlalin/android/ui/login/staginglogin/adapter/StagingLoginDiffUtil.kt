/*
 * Tells ListAdapter how to diff StagingLoginDto lists, with content checked through the DTO's
 * equals.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.adapter

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginDto

class StagingLoginDiffUtil : DiffUtil.ItemCallback<StagingLoginDto>() {

    /**
     * Every old/new pair counts as the same item, so differing rows show up as content changes
     * rather than moves.
     */
    override fun areItemsTheSame(oldItem: StagingLoginDto, newItem: StagingLoginDto): Boolean = true

    override fun areContentsTheSame(oldItem: StagingLoginDto, newItem: StagingLoginDto): Boolean = oldItem == newItem
}
