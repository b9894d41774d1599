/*
 * Maps the two answer actions, submit and skip, to their string codes.
 */
package com.cysalor.homework.core.question.domain.entity.enums

enum class ActionsType(val type: String) {
    SUBMIT("submit"),
    SKIP("skip")
}
