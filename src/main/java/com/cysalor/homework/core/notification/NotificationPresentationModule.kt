/*
 * Registers the two cloud messaging view models in the app's multibound ViewModel map, keyed by
 * their classes through ViewModelKey.
 */
package com.cysalor.homework.core.notification

import androidx.lifecycle.ViewModel
import com.cysalor.cloudmessaging.presentation.viewmodel.CMCountViewModel
import com.cysalor.cloudmessaging.presentation.viewmodel.CMTokenViewModel
import com.cysalor.homework.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NotificationPresentationModule {

    /**
     * Binds needs no body; Dagger supplies the instance passed in as the map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CMTokenViewModel::class)
    internal abstract fun fcmNotificationViewModel(tokenViewModel: CMTokenViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CMCountViewModel::class)
    internal abstract fun fcmMessagesCountViewModel(countViewModel: CMCountViewModel): ViewModel

}
