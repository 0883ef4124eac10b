/*
 * Fills a row's login and password text views from a StagingLoginDto and forwards clicks on the
 * row along with that item.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginDto

class StagingLoginViewHolder(view : View) : RecyclerView.ViewHolder(view) {

    fun bind(item: StagingLoginDto, onClick : (StagingLoginDto) -> Unit) {
        itemView.findViewById<TextView>(R.id.loginTextView).text = "Login: ${item.login}"
        itemView.findViewById<TextView>(R.id.passwordTextView).text = "Password: ${item.password}"
        // Set again on every bind, so a recycled row reports the item it now shows, not an earlier
        // one.
        itemView.setOnClickListener { onClick.invoke(item) }

    }
}
