/* Stand-in for Minecraft's BlockState: one block with one set of property values, made once, so == compares states. */
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
    private final Block block;
    private final ImmutableMap<IProperty<?>, Comparable<?>> values;

    public BlockState(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return block;
    }

    /** Forge's IForgeBlockState. */
    public BlockState getBlockState() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " of " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        // Only the property is checked; Minecraft also throws for a value the property does not
        // allow.
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " of " + block);
        }
        Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.field_176227_L.getState(changed);
    }

    public boolean func_196958_f() {
        return block instanceof AirBlock;
    }

    /** Only an empty cell takes a placed block. */
    public boolean func_196953_a(BlockItemUseContext context) {
        // Minecraft also lets replaceable materials such as water or tall grass take the block,
        // unless the held item places that same block; this stub takes only an AirBlock.
        return func_196958_f();
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return block.func_196260_a(this, worldIn, pos);
    }

    /** Writes {"Name": registry name, "Properties": {property: value}}. */
    public static <T> Dynamic<T> func_215689_a(DynamicOps<T> ops, BlockState state) {
        Map<T, T> properties = new LinkedHashMap<>();
        state.values.forEach((property, value) -> properties.put(ops.createString(property.getName()), ops.createString(valueName(property, value))));
        Map<T, T> map = new LinkedHashMap<>();
        map.put(ops.createString("Name"), ops.createString(state.block.getRegistryName().toString()));
        if (!properties.isEmpty()) {
            map.put(ops.createString("Properties"), ops.createMap(properties));
        }
        return new Dynamic<>(ops, ops.createMap(map));
    }

    /** Reads what func_215689_a writes; an unknown name gives air, a missing or unknown value the default. */
    public static <T> BlockState func_215698_a(Dynamic<T> dynamic) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(dynamic.get("Name").asString("minecraft:air")));
        BlockState state = (block == null ? Blocks.field_150350_a : block).func_176223_P();
        for (IProperty<?> property : state.values.keySet()) {
            state = withValueName(state, property, dynamic.get("Properties").get(property.getName()).asString(""));
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
        return property.getName((T) value);
    }

    private static <T extends Comparable<T>> BlockState withValueName(BlockState state, IProperty<T> property, String name) {
        Optional<T> value = property.parseValue(name);
        return value.isPresent() ? state.func_206870_a(property, value.get()) : state;
    }

    @Override
    public String toString() {
        // Prints the registry name and the map's own text, unlike Minecraft's
        // Block{name}[property=value,...].
        return block.getRegistryName() + (values.isEmpty() ? "" : values.toString());
    }
}
