/*
 * Each observer is wrapped in one that remembers the version current when it was registered.
 * setValue, which postValue also reaches, bumps the version, and wrappers pass on only newer
 * values.
 */
package com.zaldebex.health.data.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that does not replay: an observer added after a value was set sees only the values set
 * after it started observing, so one event is not delivered again to a new screen.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        // After two sets the version is 2; a new observer stores 2, skips the replayed value, then
        // gets the third one.
        val wrapper = Observer<T> { if (version > startVersion) observer.onChanged(it) }
        wrappers[observer] = wrapper
        return wrapper
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        // A key that is not found is taken to be a wrapper itself and is removed directly.
        if (wrapper == null) {
            wrappers.entries.removeAll { it.value === observer }
        }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }
}
