/*
 * Names the two home menu tabs that updateMenuView switches on.
 */
package com.cysalor.homework.modules.home.domain

enum class MenuEnum {
    HOMEWORK,
    REPORTS
}
