/*
 * JUnit checks of the loaded multitools against the TIERS table. loadMod loads every mod on the
 * classpath once and keeps the registered items. Each test then walks that list and TIERS together
 * by index, so their orders must agree row by row. The tests compare ids, holders, the tab and its
 * resources, attribute modifiers, harvesting, speed, wear, durability, fire immunity,
 * enchantability and breaking with the table. holder builds entities that record break-animation
 * slots into the caller's list.
 */
package net.mcreator.miskosmultitools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.io.Resources;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.miskosmultitools.item.DiamondMultitoolItem;
import net.mcreator.miskosmultitools.item.EmeraldMultitoolItem;
import net.mcreator.miskosmultitools.item.GoldMultitoolItem;
import net.mcreator.miskosmultitools.item.IronMultitoolItem;
import net.mcreator.miskosmultitools.item.NetheriteMultitoolItem;
import net.mcreator.miskosmultitools.item.ObsidianMultitoolItem;
import net.mcreator.miskosmultitools.item.StoneMultitoolItem;
import net.mcreator.miskosmultitools.itemgroup.MieskosMultitoolsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.StandInModLoader;

class MultitoolsTest {
	// One row a tier, in sort-id order: name, attack damage, harvest level, destroy speed, max damage,
	// immune to fire, enchantability.
	private static final Object[][] TIERS = {
			{"stone", 1, 1, 4f, 393, false, 5},
			{"iron", 2, 2, 6f, 750, false, 14},
			{"gold", 0, 0, 12f, 96, false, 22},
			{"diamond", 3, 3, 8f, 4683, false, 10},
			{"netherite", 4, 4, 9f, 6093, true, 15},
			{"emerald", 2, 3, 4f, 1500, false, 17},
			{"obsidian", 4, 4, 10f, 5307, true, 12}};
	/**
	 * Set once by loadMod and shared by every test; index i here must be the same tier as row i of
	 * TIERS.
	 */
	private static List<Item> items;

	@BeforeAll
	static void loadMod() throws Exception {
		items = StandInModLoader.load();
	}

	/**
	 * Entity whose break-animation hook appends the slot to brokenSlots, so a test can see whether
	 * and where a stack broke; pass a fresh list where that does not matter.
	 */
	private static LivingEntity holder(List<EquipmentSlotType> brokenSlots) {
		return new LivingEntity() {
			@Override
			public void func_213361_c(EquipmentSlotType slot) {
				brokenSlots.add(slot);
			}
		};
	}

	/**
	 * Iterables.getOnlyElement throws when the attribute has zero or several modifiers, so this
	 * also checks that there is exactly one.
	 */
	private static AttributeModifier single(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
		return Iterables.getOnlyElement(modifiers.get(attribute));
	}

	@Test
	void loadRegistersTheSevenTiersInSortOrderAndFillsTheirHolders() {
		List<String> ids = new ArrayList<>();
		for (Item item : items)
			ids.add(item.getRegistryName());
		List<String> expected = new ArrayList<>();
		for (Object[] tier : TIERS)
			expected.add("miskos_multitools:" + tier[0] + "_multitool");
		// List equality checks both which ids exist and their order, e.g.
		// "miskos_multitools:stone_multitool" first and obsidian last; a missing or extra tier
		// fails here.
		assertEquals(expected, ids);
		// Item declares no equals, so this compares by identity: each class's static block field
		// must hold the very item that was registered, in tier order.
		assertEquals(Arrays.asList(StoneMultitoolItem.block, IronMultitoolItem.block, GoldMultitoolItem.block, DiamondMultitoolItem.block,
				NetheriteMultitoolItem.block, EmeraldMultitoolItem.block, ObsidianMultitoolItem.block), items);
	}

	@Test
	void creativeTabHoldsEveryMultitoolAndTheGameHasTheirNamesAndModels() throws Exception {
		String lang = Resources.toString(Resources.getResource("assets/miskos_multitools/lang/en_us.json"), StandardCharsets.UTF_8);
		// The lang file must name the tab under its label; for the label tabmieskos_multitools the
		// key is "itemGroup.tabmieskos_multitools".
		assertTrue(lang.contains("\"itemGroup." + MieskosMultitoolsItemGroup.tab.func_200300_c() + "\""));
		assertTrue(items.contains(MieskosMultitoolsItemGroup.tab.func_78016_d().func_77973_b()));
		for (Item item : items) {
			assertSame(MieskosMultitoolsItemGroup.tab, item.func_77640_w());
			// The path part of the id, e.g. "stone_multitool" from
			// "miskos_multitools:stone_multitool", names the lang key, model file and texture.
			String name = item.getRegistryName().split(":")[1];
			assertTrue(lang.contains("\"item.miskos_multitools." + name + "\""), name);
			// Resources.getResource throws IllegalArgumentException for a file that is not on the
			// classpath, so a missing model or texture fails the test right there.
			String model = Resources.toString(Resources.getResource("assets/miskos_multitools/models/item/" + name + ".json"), StandardCharsets.UTF_8);
			assertTrue(model.contains("\"miskos_multitools:item/" + name + "\""), name);
			assertNotNull(Resources.getResource("assets/miskos_multitools/textures/item/" + name + ".png"));
		}
	}

	@Test
	void fightAddsTheTierDamageAndSlowsTheSwingInTheMainHandAndWearsTheStack() {
		for (int i = 0; i < TIERS.length; i++) {
			Item item = items.get(i);
			Multimap<Attribute, AttributeModifier> modifiers = item.func_111205_h(EquipmentSlotType.MAINHAND);
			// Two entries in the main hand, attack damage and attack speed, and nothing else.
			assertEquals(2, modifiers.size());
			AttributeModifier damage = single(modifiers, Attributes.field_233823_f_);
			AttributeModifier speed = single(modifiers, Attributes.field_233825_h_);
			// The damage modifier equals the table's attack damage as a double, e.g. 3.0 for
			// diamond and 0.0 for gold; the registry name is the failure message.
			assertEquals(((Integer) TIERS[i][1]).doubleValue(), damage.func_111164_d(), item.getRegistryName());
			assertEquals(AttributeModifier.Operation.ADDITION, damage.func_220375_c());
			// The swing speed modifier is -3 for every tier and is also added to the attribute.
			assertEquals(-3, speed.func_111164_d());
			assertEquals(AttributeModifier.Operation.ADDITION, speed.func_220375_c());
			ItemStack stack = new ItemStack(item);
			// A hit on a fresh stack must report success and add exactly one point of damage.
			assertTrue(item.func_77644_a(stack, holder(new ArrayList<>()), holder(new ArrayList<>())));
			assertEquals(1, stack.func_77952_i());
		}
	}

	@Test
	void mineHarvestsUpToTheTierLevelAtTheTierSpeedAndWearsTheStack() {
		for (int i = 0; i < TIERS.length; i++) {
			Item item = items.get(i);
			// A block that needs exactly the tier's harvest level, e.g. 3 for diamond, must be
			// harvestable.
			BlockState block = new BlockState((Integer) TIERS[i][2]);
			ItemStack stack = new ItemStack(item);
			assertTrue(item.func_150897_b(block), item.getRegistryName());
			// TIERS[i][3] is a boxed Float, so the Object overload runs and the returned float is
			// boxed; diamond must give 8.0f.
			assertEquals(TIERS[i][3], item.func_150893_a(stack, block), item.getRegistryName());
			// World and position are passed as null; the mined-block hook must still return true
			// and wear the stack by one.
			assertTrue(item.func_179218_a(stack, null, block, null, holder(new ArrayList<>())));
			assertEquals(1, stack.func_77952_i());
		}
	}

	@Test
	void durabilityAndFireImmunityFollowTheTier() {
		for (int i = 0; i < TIERS.length; i++) {
			// Both columns are boxed, so these compare Integer with Integer and Boolean with
			// Boolean, e.g. 4683 and false for diamond.
			assertEquals(TIERS[i][4], items.get(i).func_77612_l(), items.get(i).getRegistryName());
			assertEquals(TIERS[i][5], items.get(i).func_234687_u_(), items.get(i).getRegistryName());
		}
	}

	@Test
	void enchantabilityFollowsTheTier() {
		for (int i = 0; i < TIERS.length; i++)
			assertEquals(TIERS[i][6], items.get(i).func_77619_b(), items.get(i).getRegistryName());
	}

	@Test
	void anyOtherSlotGivesTheParentModifiersAlone() {
		// A plain Item built from empty properties gives the base off-hand modifiers, and each
		// multitool must return them unchanged.
		Multimap<Attribute, AttributeModifier> parent = new Item(new Item.Properties()).func_111205_h(EquipmentSlotType.OFFHAND);
		for (Item item : items)
			assertEquals(parent, item.func_111205_h(EquipmentSlotType.OFFHAND), item.getRegistryName());
	}

	@Test
	void harvestFailsOneLevelAboveTheTierAndAlwaysPassesANegativeLevel() {
		for (int i = 0; i < TIERS.length; i++) {
			Item item = items.get(i);
			// One level above the tier must fail, e.g. level 4 for diamond, while level -1 passes
			// for every tier, including gold at level 0.
			assertFalse(item.func_150897_b(new BlockState((Integer) TIERS[i][2] + 1)), item.getRegistryName());
			assertTrue(item.func_150897_b(new BlockState(-1)), item.getRegistryName());
		}
	}

	@Test
	void stackBreaksWithTheMainHandAnimationExactlyWhenItsDamageReachesTheMax() {
		// Gold has the smallest max damage in the table, 96, so it takes the fewest hits to break.
		Item gold = GoldMultitoolItem.block;
		ItemStack stack = new ItemStack(gold);
		List<EquipmentSlotType> brokenSlots = new ArrayList<>();
		// Only the attacker records breaks; the target gets a fresh list each hit, so a break
		// reported on the target would leave brokenSlots empty.
		LivingEntity attacker = holder(brokenSlots);
		// hit runs from 1 to 95 for gold, one damage each, so damage ends at 95, below the max of
		// 96, and the stack stays whole.
		for (int hit = 1; hit < gold.func_77612_l(); hit++)
			gold.func_77644_a(stack, holder(new ArrayList<>()), attacker);
		assertEquals(1, stack.func_190916_E());
		assertTrue(brokenSlots.isEmpty());
		// The 96th hit reaches the max: the count drops to 0 and the attacker records MAINHAND
		// exactly once.
		gold.func_77644_a(stack, holder(new ArrayList<>()), attacker);
		assertEquals(0, stack.func_190916_E());
		assertEquals(Arrays.asList(EquipmentSlotType.MAINHAND), brokenSlots);
	}
}
