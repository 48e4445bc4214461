/* Stand-in for DataFixerUpper's OptionalDynamic: a Dynamic that may be missing, read with defaults. */
package com.mojang.datafixers;

import java.util.Optional;
import java.util.function.Function;

public class OptionalDynamic<T> {
    private final Optional<Dynamic<T>> delegate;

    public OptionalDynamic(Optional<Dynamic<T>> delegate) {
        this.delegate = delegate;
    }

    public <U> Optional<U> map(Function<? super Dynamic<T>, U> mapper) {
        return delegate.map(mapper);
    }

    public OptionalDynamic<T> get(String key) {
        return new OptionalDynamic<>(delegate.flatMap(dynamic -> dynamic.get(key).delegate));
    }

    public int asInt(int defaultValue) {
        return number().map(Number::intValue).orElse(defaultValue);
    }

    public boolean asBoolean(boolean defaultValue) {
        return number().map(number -> number.intValue() != 0).orElse(defaultValue);
    }

    public String asString(String defaultValue) {
        return delegate.flatMap(dynamic -> dynamic.getOps().getStringValue(dynamic.getValue())).orElse(defaultValue);
    }

    private Optional<Number> number() {
        return delegate.flatMap(dynamic -> dynamic.getOps().getNumberValue(dynamic.getValue()));
    }
}
