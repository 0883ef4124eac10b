/*
 * Shows a searchable list of widget languages built on the generic search screen, with one
 * labelled row per language. Tapping a row ends the screen with RESULT_OK and the chosen language
 * as a parcelable extra under KEY_LANGUAGE. The list itself comes from LanguageSearchViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.general.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.util.ui.genericsearch.BaseSearchActivity
import cz.evlera.zenlalin.android.util.ui.genericsearch.GenericSearchViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.item_selection.view.*

@AndroidEntryPoint
class LanguageSearchActivity(
    override val viewHolderLayout: Int = R.layout.item_selection,
    override val initTitle: Int = R.string.settings_general_language_title,
    override val vmClassToken: Class<LanguageSearchViewModel> = LanguageSearchViewModel::class.java
) :
        BaseSearchActivity<LanguageSearchViewModel, WidgetLanguage>() {

    companion object {
        /**
         * GeneralSettingsEditActivity reads the result under this same constant, so both screens
         * must keep using it.
         */
        const val KEY_LANGUAGE = "key.language"
        fun newIntent(context: Context) = Intent(context, LanguageSearchActivity::class.java)
    }

    override fun populateViewHolder(
        holder: GenericSearchViewHolder<WidgetLanguage>,
        item: WidgetLanguage
    ) {
        holder.itemView.label.text = item.name
        holder.itemView.setOnClickListener {
            // The chosen item is the whole parcelable language, not only its name. finish() closes
            // the picker right away, so only one choice is ever returned.
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_LANGUAGE, item))
            finish()
        }
    }
}
