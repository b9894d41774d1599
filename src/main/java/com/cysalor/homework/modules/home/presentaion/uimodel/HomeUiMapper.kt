/*
 * Turns the selected menu tab into drawable and color resource ids for both tabs at once, so the
 * chosen tab is drawn active and the other inactive.
 */
package com.cysalor.homework.modules.home.presentaion.uimodel

import com.cysalor.homework.R
import com.cysalor.homework.modules.home.domain.MenuEnum

/**
 * The when has no else branch, so adding a MenuEnum value fails to compile until it gets its own
 * mapping.
 */
fun updateMenuView(menuItem: MenuEnum): MenuUIModel {
    return when (menuItem) {
        // Homework gets the active icon, the selected background and white text, while reports
        // gets a transparent background and colorSecondary text.
        MenuEnum.HOMEWORK -> MenuUIModel(
            homeWorkImgRes = R.drawable.ic_home_work_active,
            homeWorkItemBackgroundRes = R.drawable.bg_menu_bar_selected,
            homeWorkTitleColor = R.color.white,
            reportsImgRes = R.drawable.ic_reports_inactive,
            reportsItemBackgroundRes = R.color.transparent,
            reportsTitleColor = R.color.colorSecondary
        )
        MenuEnum.REPORTS -> MenuUIModel(
            homeWorkImgRes = R.drawable.ic_home_work_inactive,
            homeWorkItemBackgroundRes = R.color.transparent,
            homeWorkTitleColor = R.color.colorSecondary,
            reportsImgRes = R.drawable.ic_reports_active,
            reportsItemBackgroundRes = R.drawable.bg_menu_bar_selected,
            reportsTitleColor = R.color.white
        )
    }
}
