package com.zenlalin.android.core.util.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * Emits the value stored under [key] when it gets an active observer and again on every change of
 * that key, while it has one. defined tells whether the key is stored; value is [defaultValue]
 * when it is not.
 */
class SharedPreferenceLiveData<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val read: SharedPreferences.(String, T) -> T
) : LiveData<SharedPreferenceLiveData.State<T>>() {

    data class State<T>(val defined: Boolean, val value: T)

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) update()
    }

    override fun onActive() {
        update()
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private fun update() {
        postValue(State(prefs.contains(key), prefs.read(key, defaultValue)))
    }
}

fun SharedPreferences.intLiveData(key: String, defaultValue: Int): SharedPreferenceLiveData<Int> =
    SharedPreferenceLiveData(this, key, defaultValue) { k, default -> getInt(k, default) }
