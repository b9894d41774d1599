/*
 * Contract through which a component injects dependencies into PortalsApplication.
 */
package com.cysalor.homework.core.application;

public interface PortalsApplication_GeneratedInjector {
  void injectPortalsApplication(PortalsApplication portalsApplication);
}
