/*
 * Enum with two constants, TYPE and SIZE, naming file exception kinds.
 */
package com.cysalor.homework.modules.homework.practice.details.domian.entity

enum class FileExceptionKind {
    TYPE,
    SIZE
}
