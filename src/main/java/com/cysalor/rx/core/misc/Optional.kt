package com.cysalor.rx.core.misc

import java.util.Objects

/**
 * An optional is very similar if not similar to the Java 8 Optional class.
 */
class Optional<T : Any?> private constructor(private val value: T?) {

    companion object {
        /**
         * One shared empty instance serves every type argument; the cast in empty() is safe
         * because it holds no value.
         */
        private val EMPTY: Optional<Any?> = Optional(null)

        // Returns an empty Optional instance
        @Suppress("UNCHECKED_CAST")
        fun <T> empty(): Optional<T> {
            return EMPTY as Optional<T>
        }

        // Returns an Optional instance with passed value
        fun <T> of(value: T): Optional<T> {
            // Throws NullPointerException on null, so ofNullable must be used for values that may
            // be null.
            return Optional(Objects.requireNonNull(value))
        }

        // Returns an Optional instance with the passed value, or an empty Optional if it is null
        fun <T> ofNullable(value: T?): Optional<T> {
            return if (value == null) empty() else of(value)
        }
    }

    // Gets value of the Optional instance or throw exception
    fun get(): T {
        // A null value and an empty Optional cannot be told apart, so get() throws for both.
        return this.value ?: throw NoSuchElementException("No value present")
    }

    // Checks whether the Optional instance has value or not
    val isPresent: Boolean
        get() = value != null

    // Performs action if the Optional is present
    fun ifPresent(consumer: (T) -> Unit) {
        value?.let(consumer)
    }

    /*
    * Returns the Optional instance if its value match Predicate<T>,
    * otherwise return empty Optional
    */
    fun filter(predicate: (T) -> Boolean): Optional<T> {
        Objects.requireNonNull(predicate)
        return if (!this.isPresent) {
            this
        } else {
            if (predicate(this.get())) {
                this
            } else {
                empty()
            }
        }
    }

    /*
    * Returns an Optional instance with and updated value with its mapped function Function<T, U>()
    * or an empty Optional if this instance value is null.
    */
    fun <U> map(mapper: (T) -> U): Optional<U> {
        Objects.requireNonNull(mapper)
        // A mapper that returns null yields an empty Optional instead of an Optional holding null.
        return if (!this.isPresent) empty() else Optional.ofNullable(mapper(value!!))
    }

    /*
    * Returns the Optional produced by mapper from this instance value
    * or an empty Optional if this instance value is null.
    */
    fun <U> flatMap(mapper: (T) -> Optional<U>): Optional<U> {
        Objects.requireNonNull(mapper)
        // Unlike map, a null result from the mapper throws NullPointerException and is not turned
        // into empty.
        return if (!this.isPresent) empty() else Objects.requireNonNull(mapper(value!!))
    }

    // returns the value if its present or other.
    fun orElse(other: T): T {
        // The fallback is evaluated even when a value is present; orElseGet defers it.
        return value ?: other
    }

    // returns the value if its present or call other.
    fun orElseGet(other: () -> T): T {
        return value ?: other()
    }

    // returns the value if its present, otherwise throws the exception supplied by exceptionSupplier
    @Throws(Throwable::class)
    fun <X : Throwable> orElseThrow(exceptionSupplier: () -> X): T {
        return value ?: throw exceptionSupplier()
    }

    /*
    * Indicates whether some other object is "equal to" this Optional.
    *  The other object is considered equal if:
    *   >> it is also an Optional and;
    *   >> both instances have no value present or;
    *   >> the present values are "equal to" each other via equals().
    */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            return if (other !is Optional<*>) {
                false
            } else {
                // Two empty Optionals are equal, because both hold null.
                Objects.equals(this.value, other.value)
            }
        }
    }

    //Returns the hash code of the value, if present, otherwise 0 (zero) if no value is present.
    override fun hashCode(): Int {
        // An empty Optional hashes to 0, consistent with equals.
        return Objects.hashCode(value)
    }

    // Returns a non-empty string representation of this Optional suitable for debugging.
    override fun toString(): String {
        return if (value != null) {
            String.format("Optional[%s]", value)
        } else "Optional.empty"
    }
}
