/* Stand-in for DataFixerUpper's DynamicOps: makes and reads the values of one format. */
package com.mojang.datafixers.types;

import java.util.Map;
import java.util.Optional;

public interface DynamicOps<T> {
    T createString(String value);

    T createInt(int value);

    T createBoolean(boolean value);

    T createMap(Map<T, T> map);

    Optional<String> getStringValue(T input);

    /** A boolean reads as the number 1 or 0. */
    Optional<Number> getNumberValue(T input);

    Optional<Map<T, T>> getMapValues(T input);
}
