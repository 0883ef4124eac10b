/*
 * Lets Room store a RatingMessage as a JSON string column, using one adapter built once from the
 * supplied Moshi.
 */
package cz.evlera.zenlalin.android.database.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage

@ProvidedTypeConverter
class RatingMessageTypeConverter(
    moshi: Moshi
) {
    private val adapter: JsonAdapter<RatingMessage> = moshi.adapter(RatingMessage::class.java)

    @TypeConverter
    fun toJson(ratingMessage: RatingMessage?): String {
        return adapter.toJson(ratingMessage)
    }

    @TypeConverter
    fun fromJson(ratingMessageJson: String?): RatingMessage? {
        // A null column returns null without parsing. Invalid JSON makes the adapter throw instead
        // of yielding null.
        return if (ratingMessageJson != null) adapter.fromJson(ratingMessageJson) else null
    }
}
