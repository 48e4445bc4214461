/* Stand-in for Minecraft's Template: a structure's size and blocks, placed turned by a rotation. */
package net.minecraft.world.gen.feature.template;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.JsonOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.BlockState;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Template {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private BlockPos size = new BlockPos(0, 0, 0);

    /** Reads the game's structure format: size, palette and blocks. */
    void read(CompoundBinaryTag nbt) {
        size = position(nbt.getList("size"));
        List<BlockState> palette = new ArrayList<>();
        for (BinaryTag tag : nbt.getList("palette")) {
            CompoundBinaryTag entry = (CompoundBinaryTag) tag;
            JsonObject json = new JsonObject();
            json.addProperty("Name", entry.getString("Name"));
            JsonObject properties = new JsonObject();
            CompoundBinaryTag propertyTags = entry.getCompound("Properties");
            propertyTags.keySet().forEach(key -> properties.addProperty(key, propertyTags.getString(key)));
            json.add("Properties", properties);
            palette.add(BlockState.func_215698_a(new Dynamic<>(JsonOps.INSTANCE, json)));
        }
        for (BinaryTag tag : nbt.getList("blocks")) {
            CompoundBinaryTag block = (CompoundBinaryTag) tag;
            blocks.put(position(block.getList("pos")), palette.get(block.getInt("state")));
        }
    }

    private static BlockPos position(ListBinaryTag list) {
        return new BlockPos(list.getInt(0), list.getInt(1), list.getInt(2));
    }

    public BlockPos func_186259_a() {
        return size;
    }

    /** The size once turned: a quarter turn swaps x and z. */
    public BlockPos func_186257_a(Rotation rotation) {
        return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90 ?
                new BlockPos(size.func_177952_p(), size.func_177956_o(), size.func_177958_n()) : size;
    }

    /** Where the template's zero goes so that, turned, it fills the box that starts at pos. */
    public BlockPos func_189961_a(BlockPos pos, Mirror mirror, Rotation rotation) {
        // The mirror argument is ignored in this stub, unlike Minecraft, whose zero position also
        // accounts for mirroring.
        BlockPos corner = turn(new BlockPos(size.func_177958_n() - 1, 0, size.func_177952_p() - 1), rotation);
        return pos.func_177982_a(Math.max(0, -corner.func_177958_n()), 0, Math.max(0, -corner.func_177952_p()));
    }

    /** Sets each block that the settings' processors keep, turned about zero. */
    public boolean func_189962_a(IWorld worldIn, BlockPos zero, PlacementSettings settings, int flags) {
        blocks.forEach((pos, state) -> {
            if (settings.keeps()) {
                // Only the rotation from the settings turns positions here, and each state is set
                // as stored; Minecraft also mirrors, rotates each block state and places block
                // entities and entities.
                BlockPos turned = turn(pos, settings.rotation);
                worldIn.func_180501_a(zero.func_177982_a(turned.func_177958_n(), turned.func_177956_o(), turned.func_177952_p()), state, flags);
            }
        });
        return !blocks.isEmpty();
    }

    private static BlockPos turn(BlockPos pos, Rotation rotation) {
        int x = pos.func_177958_n();
        int z = pos.func_177952_p();
        switch (rotation) {
            case CLOCKWISE_90:
                return new BlockPos(-z, pos.func_177956_o(), x);
            case CLOCKWISE_180:
                return new BlockPos(-x, pos.func_177956_o(), -z);
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, pos.func_177956_o(), -x);
            default:
                return pos;
        }
    }
}
