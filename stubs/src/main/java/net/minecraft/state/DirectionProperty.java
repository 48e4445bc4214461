/* Stand-in for Minecraft's DirectionProperty: a property whose values are directions. */
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name, Direction... values) {
        super(name, values);
    }
}
