package com.cysalor.core.base.presentation

/**
 * An item that a list tells apart from the others by its [identifier].
 */
interface Identifiable {
    val identifier: Any
}
