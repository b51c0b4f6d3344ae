/*
 * Registers obsidian_multitool through a supplier in the mod element's item list, and Forge
 * injects the registered item into the static field. The nested subclass returns constants for
 * every query except the slot-dependent attribute map and the harvest comparison. It shares its
 * threshold of 4 and its +4 addition with the netherite file.
 */
package net.mcreator.miskosmultitools.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.mcreator.miskosmultitools.MiskosMultitoolsModElements;
import net.mcreator.miskosmultitools.itemgroup.MieskosMultitoolsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MiskosMultitoolsModElements.ModElement.Tag
public class ObsidianMultitoolItem extends MiskosMultitoolsModElements.ModElement {
	@ObjectHolder("miskos_multitools:obsidian_multitool")
	public static final Item block = null;
	public ObsidianMultitoolItem(MiskosMultitoolsModElements instance) {
		// 8 is the largest second argument among these tool files.
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The lambda runs on each supplier call, so each call constructs a fresh item.
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("obsidian_multitool"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// func_234689_a_ makes the item immune to fire, unlike the other five tiers.
			super(new Item.Properties().func_200916_a(MieskosMultitoolsItemGroup.tab).func_200918_c(5307).func_234689_a_());
		}
		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Slots other than the main hand skip the builder and return the parent's map
			// directly; the main hand gets the parent's entries plus flat +4 and -3.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 4, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
		public boolean func_150897_b(BlockState blockIn) {
			// A harvest level of 4 passes and 5 fails.
			return 4 >= blockIn.getHarvestLevel();
		}

		public float func_150893_a(ItemStack stack, BlockState state) {
			// Returns 10, second highest after gold's 12.
			return 10f;
			
		}

		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity attacker) {
			itemstack.func_222118_a(1, attacker, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockState, BlockPos pos, LivingEntity entityLiving) {
			itemstack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			// Returns 12 here, against netherite's 15.
			return 12;
		}
	}
}
