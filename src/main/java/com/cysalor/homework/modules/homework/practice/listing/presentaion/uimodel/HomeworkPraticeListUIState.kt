package com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel
