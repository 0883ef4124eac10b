/*
 * Lets Room store AvatarInfo as a JSON string column, using one adapter built once from the
 * supplied Moshi.
 */
package cz.evlera.zenlalin.android.database.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.zenlalin.android.core.data.avatar.AvatarInfo

@ProvidedTypeConverter
class AvatarInfoTypeConverter(
    moshi: Moshi
) {
    private val adapter: JsonAdapter<AvatarInfo> = moshi.adapter(AvatarInfo::class.java)

    @TypeConverter
    fun toJson(ratingMessage: AvatarInfo?): String {
        return adapter.toJson(ratingMessage)
    }

    @TypeConverter
    fun fromJson(ratingMessageJson: String?): AvatarInfo? {
        // A null column returns null without calling the adapter. Malformed JSON makes the adapter
        // throw rather than return null.
        return if (ratingMessageJson != null) adapter.fromJson(ratingMessageJson) else null
    }
}
