/*
 * Sets the CysalorActivityRepo field of a CysalorActivity, whatever ViewBinding type that activity
 * uses. injectMembers asks the stored provider for one repo and hands it to the static setter,
 * which assigns the field directly.
 */
package com.cysalor.core.base.presentation.view;

import androidx.viewbinding.ViewBinding;

import com.cysalor.core.data.CysalorActivityRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the binding type so one injector serves every CysalorActivity subclass whatever its
 * ViewBinding is.
 */
public final class CysalorActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<CysalorActivity<T>> {
    private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;


    public CysalorActivity_MembersInjector(Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
        this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    }

    /**
     * T only fixes the static type of the returned injector. The stored provider and the injection
     * behave the same for every T.
     */
    public static <T extends ViewBinding> MembersInjector<CysalorActivity<T>> create(
            Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
        return new CysalorActivity_MembersInjector<T>(cysalorActivityRepoProvider);
    }

    @Override
    public void injectMembers(CysalorActivity<T> instance) {
        injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    }

    public static <T extends ViewBinding> void injectCysalorActivityRepo(CysalorActivity<T> instance,
                                                                       CysalorActivityRepo cysalorActivityRepo) {
        // Assigns the field directly, so the activity's field must be reachable from this package.
        instance.cysalorActivityRepo = cysalorActivityRepo;
    }
}
