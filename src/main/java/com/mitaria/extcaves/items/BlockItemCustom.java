/*
 * Item form of a block whose client tooltip gains one gray line, translated from "tip.extcaves."
 * plus the tip name passed in at construction. The tooltip override builds that line through
 * getTextEffect.
 */
package com.mitaria.extcaves.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockItemCustom extends BlockItem {
	
	/**
	 * Suffix of the translation key; it is set once in the constructor and never changed.
	 */
	private final String tipname;
	
	public BlockItemCustom(String tipname, Block blockIn, Item.Properties builder) {
		super(blockIn, builder);
		this.tipname = tipname;
	}
	
	public String getTipName() {
		
		return this.tipname;
		
	}
	@OnlyIn(Dist.CLIENT)
	@Override
   public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
      // Appends exactly one line per call, after any lines already in the list.
      tooltip.add(this.getTextEffect().func_211708_a(TextFormatting.GRAY));
   }
	
	@OnlyIn(Dist.CLIENT)
	  public ITextComponent getTextEffect() {
	    return new TranslationTextComponent("tip.extcaves." + tipname);
	  }

}
