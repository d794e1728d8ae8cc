/*
 * LiveData that forwards only true values to observers and drops false ones. For example, posting
 * true reaches the observer, while setting false is stored but never delivered.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleBooleanLiveData : MutableLiveData<Boolean>() {
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {

        // Observe the internal MutableLiveData
        super.observe(
            owner,
            { t: Boolean ->
                mPending.set(t)
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            })
    }
}
