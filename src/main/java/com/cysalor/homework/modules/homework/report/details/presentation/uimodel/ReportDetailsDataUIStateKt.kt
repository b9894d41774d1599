package com.cysalor.homework.modules.homework.report.details.presentation.uimodel
