package com.cysalor.homework.modules.homework.report.listing.presentation.uimodel
