/*
 * Lifecycle states that getHomeworkStatus maps response status text onto.
 */
package com.cysalor.homework.modules.homework.core.domain.entitiy

enum class HomeworkStatus {
    NOT_STARTED,
    IN_PROGRESS,
    CLOSED,
    EXPIRED,
    PENDING,
    COMPLETED
}
