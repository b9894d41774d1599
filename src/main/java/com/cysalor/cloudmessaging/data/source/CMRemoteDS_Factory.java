/*
 * Supplies CMRemoteDS objects, which take no dependencies, so one shared factory serves every
 * caller of create() while get() still builds a new CMRemoteDS on each call.
 */
package com.cysalor.cloudmessaging.data.source;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CMRemoteDS_Factory implements Factory<CMRemoteDS> {
  @Override
  public CMRemoteDS get() {
    return newInstance();
  }

  public static CMRemoteDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CMRemoteDS newInstance() {
    return new CMRemoteDS();
  }

  // Holder-class idiom: INSTANCE is created the first time create() touches this class, and JVM
  // class initialization makes that creation thread-safe without locking.
  private static final class InstanceHolder {
    private static final CMRemoteDS_Factory INSTANCE = new CMRemoteDS_Factory();
  }
}
