package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel
