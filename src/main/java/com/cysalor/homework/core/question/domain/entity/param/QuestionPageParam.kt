/*
 * Pairs a questions string with a required language, both fixed at construction.
 */
package com.cysalor.homework.core.question.domain.entity.param

class QuestionPageParam(val questions: String, val language: String)
