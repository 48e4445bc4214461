/* Stand-in for Minecraft's EntityType: the kinds of mob that the mod's spawners name. */
package net.minecraft.entity;

public class EntityType {
    public static final EntityType field_200750_ap = new EntityType("minecraft:stray");
    public static final EntityType field_200763_C = new EntityType("minecraft:husk");
    public static final EntityType field_200725_aD = new EntityType("minecraft:zombie");
    public static final EntityType field_200741_ag = new EntityType("minecraft:skeleton");

    private final String name;

    private EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
