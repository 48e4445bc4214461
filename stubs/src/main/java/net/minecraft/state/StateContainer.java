/* Stand-in for Minecraft's StateContainer: every state of one owner, one for each combination of property values. */
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S baseState;

    private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        for (IProperty<?> property : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
            ImmutableMap<IProperty<?>, Comparable<?>> values = ImmutableMap.copyOf(combination);
            states.put(values, factory.apply(owner, values));
        }
        this.baseState = states.get(combinations.get(0));
    }

    /** The state whose properties take each its first value. */
    public S func_177621_b() {
        return baseState;
    }

    public S getState(Map<IProperty<?>, Comparable<?>> values) {
        return states.get(values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Adds the properties without any checks; Minecraft's builder throws on a duplicate
         * property, an invalid name, or a property with fewer than two values.
         */
        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            properties.addAll(ImmutableList.copyOf(added));
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, ImmutableMap<IProperty<?>, Comparable<?>>, S> factory) {
            return new StateContainer<>(owner, properties, factory);
        }
    }
}
