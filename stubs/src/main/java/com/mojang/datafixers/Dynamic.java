/* Stand-in for DataFixerUpper's Dynamic: a value together with the ops that read and write it. */
package com.mojang.datafixers;

import com.mojang.datafixers.types.DynamicOps;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() {
        return ops;
    }

    public T getValue() {
        return value;
    }

    /** The entry under key where this value is a map with one. */
    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(ops.getMapValues(value).map(map -> map.get(ops.createString(key))).map(entry -> new Dynamic<>(ops, entry)));
    }
}
