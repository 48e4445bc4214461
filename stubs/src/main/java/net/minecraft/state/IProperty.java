/* Stand-in for Minecraft's IProperty: a named property of block states and the values it takes. */
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Collection<T> getAllowedValues();

    String getName(T value);

    Optional<T> parseValue(String name);
}
