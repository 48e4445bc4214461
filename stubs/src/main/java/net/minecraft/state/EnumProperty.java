/* Stand-in for Minecraft's EnumProperty: a property whose values are enum constants, named in lower case. */
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> implements IProperty<T> {
    private final String name;
    private final List<T> values;

    @SafeVarargs
    public EnumProperty(String name, T... values) {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<T> getAllowedValues() {
        return values;
    }

    @Override
    public String getName(T value) {
        // Lower-cases the constant's name; Minecraft asks the value for its own
        // IStringSerializable name instead.
        return value.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public Optional<T> parseValue(String valueName) {
        return values.stream().filter(value -> getName(value).equals(valueName)).findFirst();
    }

    @Override
    public String toString() {
        return name;
    }
}
