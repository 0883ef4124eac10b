package cz.evlera.zenlalin.android.ui.login.staginglogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginDto

/**
 * Rows change only through submitList; each click passes the bound StagingLoginDto to onClick.
 */
class StagingLoginAdapter(private val onClick : (StagingLoginDto) -> Unit) : ListAdapter<StagingLoginDto, StagingLoginViewHolder>(StagingLoginDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StagingLoginViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stagin_login, parent, false)
        return StagingLoginViewHolder(view)
    }

    override fun onBindViewHolder(holder: StagingLoginViewHolder, position: Int) {
        holder.bind(getItem(position),onClick)
    }
}
