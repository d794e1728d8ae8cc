package com.tordafen.gain_fitness_sdk.ui.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation): an observer gets only values set after it
 * subscribed, each value at most once, and never null. postValue ends in setValue on the main
 * thread, so posted values are delivered the same way.
 */
class GainSingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // All observers share one pending flag. The first to see a value clears it, so with two
        // observers only one of them gets each value.
        super.observe(owner) { value: T? ->
            if (pending.compareAndSet(true, false) && value != null) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T) {
        // Set before super.setValue, which dispatches at once to active observers that must see
        // the flag as true.
        pending.set(true)
        super.setValue(value)
    }
}
