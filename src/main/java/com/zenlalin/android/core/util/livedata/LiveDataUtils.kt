/*
 * Combines two to six LiveData sources into one LiveData holding a tuple of their latest values.
 * Each overload registers every source on a MediatorLiveData. Each source's callback stores the
 * newest value in a captured local and passes all stored values to a matching private update
 * function. That function sets the mediator's value only when no stored value is null, so the
 * result stays silent until every source has produced something.
 */
package com.zenlalin.android.core.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Sources are observed only while the returned LiveData has an active observer, because
 * MediatorLiveData attaches its sources then. A source that later emits null clears its slot,
 * which halts emissions until it sends a non-null value again.
 */
fun <A, B> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    // These locals are captured by both callbacks and are the only state they share. Each call to
    // this function gets its own pair.
    var lastA: A? = null
    var lastB: B? = null

    data.addSource(a) {
        lastA = it
        // Example: if a emits 1 before b has emitted, nothing is sent. When b then emits "x", (1,
        // "x") is sent, and when a emits 2, (2, "x") follows.
        updatePair(lastA, lastB, data)
    }
    data.addSource(b) {
        lastB = it
        updatePair(lastA, lastB, data)
    }

    return data
}

// Emits only once every source has delivered a non-null value.
private fun <A, B> updatePair(a: A?, b: B?, data: MediatorLiveData<Pair<A, B>>) {
    if (a != null && b != null) {
        // Each call stores a new Pair, even if it equals the previous one, so every source update
        // reaches observers.
        data.value = a to b
    }
}

/**
 * This is the same scheme with a third slot, so a Triple goes out only after all three sources
 * hold non-null values.
 */
fun <A, B, C> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A, B, C>> {
    val data = MediatorLiveData<Triple<A, B, C>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null

    data.addSource(a) {
        lastA = it
        updateTriple(lastA, lastB, lastC, data)
    }
    data.addSource(b) {
        lastB = it
        updateTriple(lastA, lastB, lastC, data)
    }
    data.addSource(c) {
        lastC = it
        updateTriple(lastA, lastB, lastC, data)
    }

    return data
}

private fun <A, B, C> updateTriple(a: A?, b: B?, c: C?, data: MediatorLiveData<Triple<A, B, C>>) {
    if (a != null && b != null && c != null) {
        data.value = Triple(a, b, c)
    }
}

/**
 * This is the same pattern with four slots, emitting a Quadruple of the four latest values.
 */
fun <A, B, C, D> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>): LiveData<Quadruple<A, B, C, D>> {
    val data = MediatorLiveData<Quadruple<A, B, C, D>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    var lastD: D? = null

    data.addSource(a) {
        lastA = it
        updateQuadruple(lastA, lastB, lastC, lastD, data)
    }
    data.addSource(b) {
        lastB = it
        updateQuadruple(lastA, lastB, lastC, lastD, data)
    }
    data.addSource(c) {
        lastC = it
        updateQuadruple(lastA, lastB, lastC, lastD, data)
    }
    data.addSource(d) {
        lastD = it
        updateQuadruple(lastA, lastB, lastC, lastD, data)
    }

    return data
}

private fun <A, B, C, D> updateQuadruple(a: A?, b: B?, c: C?, d: D?, data: MediatorLiveData<Quadruple<A, B, C, D>>) {
    if (a != null && b != null && c != null && d != null) {
        data.value = Quadruple(a, b, c, d)
    }
}

/**
 * This is the same pattern with five slots, emitting a Quintuple once all five are non-null.
 */
fun <A, B, C, D, E> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>): LiveData<Quintuple<A, B, C, D, E>> {
    val data = MediatorLiveData<Quintuple<A, B, C, D, E>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    var lastD: D? = null
    var lastE: E? = null

    data.addSource(a) {
        lastA = it
        updateQuintuple(lastA, lastB, lastC, lastD, lastE, data)
    }
    data.addSource(b) {
        lastB = it
        updateQuintuple(lastA, lastB, lastC, lastD, lastE, data)
    }
    data.addSource(c) {
        lastC = it
        updateQuintuple(lastA, lastB, lastC, lastD, lastE, data)
    }
    data.addSource(d) {
        lastD = it
        updateQuintuple(lastA, lastB, lastC, lastD, lastE, data)
    }
    data.addSource(e) {
        lastE = it
        updateQuintuple(lastA, lastB, lastC, lastD, lastE, data)
    }

    return data
}

private fun <A, B, C, D, E> updateQuintuple(a: A?, b: B?, c: C?, d: D?, e: E?, data: MediatorLiveData<Quintuple<A, B, C, D, E>>) {
    if (a != null && b != null && c != null && d != null && e != null) {
        data.value = Quintuple(a, b, c, d, e)
    }
}

/**
 * This is the same pattern with six slots, emitting a Sextuple once all six are non-null.
 */
fun <A, B, C, D, E, F> combineLatestLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, f: LiveData<F>): LiveData<Sextuple<A, B, C, D, E, F>> {
    val data = MediatorLiveData<Sextuple<A, B, C, D, E, F>>()
    var lastA: A? = null
    var lastB: B? = null
    var lastC: C? = null
    var lastD: D? = null
    var lastE: E? = null
    var lastF: F? = null

    data.addSource(a) {
        lastA = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }
    data.addSource(b) {
        lastB = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }
    data.addSource(c) {
        lastC = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }
    data.addSource(d) {
        lastD = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }
    data.addSource(e) {
        lastE = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }
    data.addSource(f) {
        lastF = it
        updateSextuple(lastA, lastB, lastC, lastD, lastE, lastF, data)
    }

    return data
}

private fun <A, B, C, D, E, F> updateSextuple(a: A?, b: B?, c: C?, d: D?, e: E?, f: F?, data: MediatorLiveData<Sextuple<A, B, C, D, E, F>>) {
    if (a != null && b != null && c != null && d != null && e != null && f != null) {
        data.value = Sextuple(a, b, c, d, e, f)
    }
}
