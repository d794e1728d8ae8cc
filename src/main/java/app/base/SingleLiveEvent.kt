package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer for non-null values after an explicit call to setValue().
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set by setValue, cleared by the first observer that reads it; values from postValue are not
     * marked through this override.
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            { t: T? ->
                if (mPending.compareAndSet(true, false) && t != null) {
                    observer.onChanged(t)
                }
            })
    }

    override fun setValue(t: T) {
        mPending.set(true)
        super.setValue(t)
    }

}
