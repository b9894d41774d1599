/*
 * Divisors that turn byte counts into binary units, 1024 per step.
 */
package com.cysalor.homework.core.extension

enum class FileSize(val size: Float) {
    BYTE(1F),
    KILOBYTE(1024F),
    MEGABYTE(1024F * 1024),
    GIGABYTE(1024F * 1024 * 1024)

}
