// Stand-in for the app's backend: one area (a service or a group of endpoints) of BackendServer.
package com.cysalor.stub;

/** Registers an area's routes (and any seed data in the store) on the server. */
public interface Area {
    void register(BackendServer server);
}
