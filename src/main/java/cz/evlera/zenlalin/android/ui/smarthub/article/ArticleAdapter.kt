/*
 * Feeds a list of articles into a RecyclerView, inflating one row per article and handing it to
 * ArticleViewHolder to fill.
 */
package cz.evlera.zenlalin.android.ui.smarthub.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.smarthub.Article

/**
 * The list is only read here, so the row count and positions follow it directly.
 */
class ArticleAdapter (
   private val articles: List<Article>
) : RecyclerView.Adapter<ArticleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // Passing parent lets the layout params resolve, while false leaves attaching the row to
        // RecyclerView.
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_smarthub_article, parent, false)

        return ArticleViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The position is below getItemCount, so this index stays in range while the list is
        // unchanged.
        holder.bind(articles[position])
    }

    override fun getItemCount() = articles.size
}
