/*
 * Item form of a tall block whose client tooltip gains one gray line, translated from
 * "tip.extcaves." plus the tip name passed to the constructor. The tooltip override builds that
 * line through getTextEffect, the same way as the plain block item.
 */
package com.mitaria.extcaves.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TallBlockItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TallBlockItemCustom extends TallBlockItem {
	
	/**
	 * Suffix of the translation key, fixed at construction; if the language files have no entry
	 * for the full key, the tooltip shows the raw key.
	 */
	private final String tipname;
	
	public TallBlockItemCustom(String tipname, Block blockIn, Item.Properties builder) {
		super(blockIn, builder);
		this.tipname = tipname;
	}
	
	public String getTipName() {
		
		return this.tipname;
		
	}
	@OnlyIn(Dist.CLIENT)
	@Override
   public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
      tooltip.add(this.getTextEffect().func_211708_a(TextFormatting.GRAY));
   }
	
	@OnlyIn(Dist.CLIENT)
	  public ITextComponent getTextEffect() {
	    return new TranslationTextComponent("tip.extcaves." + tipname);
	  }

}
