/*
 * Generic base for JSON text converters: a subclass passes its class and a Moshi, and inherits
 * both conversion methods, which share one adapter.
 */
package cz.evlera.zenlalin.android.database.converter

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

abstract class BaseMoshiTypeConverter<T>(typeClass: Class<T>, moshi: Moshi) {

    private val jsonAdapter: JsonAdapter<T> = moshi.adapter(typeClass)

    @TypeConverter
    fun toJson(value: T): String {
        return jsonAdapter.toJson(value)
    }

    @TypeConverter
    fun fromJson(value: String?): T? {
        // A null column short-circuits to null, and parsing happens only for non-null text.
        return if (value != null) jsonAdapter.fromJson(value) else null
    }
}
