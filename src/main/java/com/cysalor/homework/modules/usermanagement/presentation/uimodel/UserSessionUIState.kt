package com.cysalor.homework.modules.usermanagement.presentation.uimodel
