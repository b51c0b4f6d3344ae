/*
 * Discovers the mod's elements when constructed. It walks every loaded mod's scan data for classes
 * annotated with ModElement.Tag and builds each one through its constructor taking this instance.
 * It then sorts the elements by sortid and calls initElements on each in that order, so every
 * element exists before any of them initialises. Elements keep this instance in their protected
 * elements field, and the public items list is what the mod class later turns into registered
 * items.
 */
package net.mcreator.miskosmultitools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MiskosMultitoolsModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public MiskosMultitoolsModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						elements.add((ModElement) clazz.getConstructor(MiskosMultitoolsModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			// A tagged class that cannot be loaded, lacks the one-argument constructor or throws
			// while constructing aborts loading with an unchecked exception that wraps the cause.
			throw new IllegalStateException(e);
		}
		// List.sort is stable, so elements that share a sortid keep the order in which they were
		// scanned.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final MiskosMultitoolsModElements elements;
		protected final int sortid;
		public ModElement(MiskosMultitoolsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}
	}
}
