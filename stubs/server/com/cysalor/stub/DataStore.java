// Stand-in for the app's backend: the data the BackendServer areas hold, shared between them.
package com.cysalor.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Named tables, each a thread-safe map created on first use; an area names its own tables. */
public final class DataStore {

    private final Map<String, Map<Object, Object>> tables = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> table(String name) {
        return (Map<K, V>) (Map<?, ?>) tables.computeIfAbsent(name, key -> new ConcurrentHashMap<>());
    }
}
