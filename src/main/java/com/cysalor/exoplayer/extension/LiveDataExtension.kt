package com.cysalor.exoplayer.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes with the owner's earlier observers removed first, so calling it again does not add a
 * second observer for the same owner.
 */
fun <T> LiveData<T>.addOneOwnerObserver(owner: LifecycleOwner, observer: (T) -> Unit) {
    // This removes every observer this owner has on this LiveData, including ones added elsewhere.
    removeObservers(owner)
    observe(owner) { observer(it) }
}
