/*
 * Element that builds the mod's creative tab when initialised and publishes it through the static
 * tab field, which items read afterwards. The tab's icon is a new stack of the item that
 * DiamondMultitoolItem.block holds when the icon method is called, not when the tab is built.
 */
package net.mcreator.miskosmultitools.itemgroup;

import net.mcreator.miskosmultitools.MiskosMultitoolsModElements;
import net.mcreator.miskosmultitools.item.DiamondMultitoolItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

@MiskosMultitoolsModElements.ModElement.Tag
public class MieskosMultitoolsItemGroup extends MiskosMultitoolsModElements.ModElement {
	public static ItemGroup tab;
	public MieskosMultitoolsItemGroup(MiskosMultitoolsModElements instance) {
		// Sort id 1, before the multitools (2 to 8), whose items read the tab.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabmieskos_multitools") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(DiamondMultitoolItem.block);
			}
		};
	}
}
