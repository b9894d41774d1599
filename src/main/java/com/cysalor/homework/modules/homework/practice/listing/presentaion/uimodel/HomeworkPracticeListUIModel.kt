/*
 * Carries a clear flag and an optional next page URL for paging.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel

data class HomeworkPraticeListPagination(val clear:Boolean,val nextPageUrl:String?)
