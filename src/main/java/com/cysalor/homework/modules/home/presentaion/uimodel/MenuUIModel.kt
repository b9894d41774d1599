/*
 * Holds the icon, background and title color resource ids for both menu tabs, as returned by
 * updateMenuView.
 */
package com.cysalor.homework.modules.home.presentaion.uimodel

data class MenuUIModel(
    val homeWorkImgRes: Int,
    val homeWorkItemBackgroundRes: Int,
    val homeWorkTitleColor: Int,
    val reportsImgRes: Int,
    val reportsItemBackgroundRes: Int,
    val reportsTitleColor: Int,
)
