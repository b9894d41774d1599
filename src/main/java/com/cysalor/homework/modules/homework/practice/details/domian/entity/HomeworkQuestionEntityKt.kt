/*
 * Fixes the JVM class name for this file's extension function.
 */
@file:JvmName("HomeworkQuestionEntityKt")

package com.cysalor.homework.modules.homework.practice.details.domian.entity

/**
 * Copies only the identifier, order and both status flags, dropping question content and answers.
 */
fun HomeworkQuestionEntity.mapToMetaData(): HomeworkQuestionMetaDataEntity = HomeworkQuestionMetaDataEntity(
        identifier = identifier,
        displayOrder = displayOrder,
        isAnswered = isAnswered,
        isSelected = isSelected
)
