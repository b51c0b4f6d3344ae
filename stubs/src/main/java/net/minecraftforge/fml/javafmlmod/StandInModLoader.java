// Stand-in for Forge's mod loading, not the game: loads the mods on the classpath as Forge does, and
// no more: scan, construct, register items, fill the object holders.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class StandInModLoader {
	/** The mod id that a registry name without a colon takes. */
	public static String activeNamespace = "minecraft";

	/** Loads every mod whose classpath root holds META-INF/mods.toml and returns the items they registered. */
	public static List<Item> load() throws Exception {
		List<ModFileScanData> allScanData = new ArrayList<>();
		// Every classpath root holding a mods.toml is scanned, but the file is never read; Forge
		// reads it for mod ids and metadata.
		for (URL modsToml : Collections.list(StandInModLoader.class.getClassLoader().getResources("META-INF/mods.toml")))
			allScanData.add(scan(Paths.get(modsToml.toURI()).getParent().getParent()));
		ModList.of(allScanData);
		IForgeRegistry<Item> items = new IForgeRegistry<>();
		// Each @Mod class is constructed and sent its own item registry event at once, in scan
		// order; Forge constructs every mod first and fires registry events for blocks and its
		// other registries too.
		for (ModFileScanData.AnnotationData data : annotated(allScanData, Mod.class)) {
			Class<?> modClass = Class.forName(data.getClassType().getClassName());
			activeNamespace = modClass.getAnnotation(Mod.class).value();
			FMLJavaModLoadingContext.active = new FMLJavaModLoadingContext();
			modClass.getConstructor().newInstance();
			FMLJavaModLoadingContext.active.getModEventBus().post(new RegistryEvent.Register<>(Item.class, items));
		}
		activeNamespace = "minecraft";
		// The holders are static final: only Unsafe writes them on Java 17.
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (ModFileScanData.AnnotationData data : annotated(allScanData, ObjectHolder.class)) {
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			String id = field.getAnnotation(ObjectHolder.class).value();
			// Only registered items are searched, so a holder meant for any other registry keeps
			// whatever the class gave it, unlike Forge.
			for (Item item : items.getValues())
				if (id.equals(item.getRegistryName()))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), item);
		}
		return new ArrayList<>(items.getValues());
	}

	private static List<ModFileScanData.AnnotationData> annotated(List<ModFileScanData> allScanData, Class<?> annotation) {
		return allScanData.stream().flatMap(scanData -> scanData.getAnnotations().stream())
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	private static ModFileScanData scan(Path root) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path classFile : classFiles) {
			ClassReader reader = new ClassReader(Files.readAllBytes(classFile));
			Type classType = Type.getObjectType(reader.getClassName());
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType, null));
					return null;
				}

				@Override
				public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
					return new FieldVisitor(Opcodes.ASM9) {
						@Override
						public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
							scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotationDescriptor), classType, name));
							return null;
						}
					};
				}
			}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	/** Loads the mods and prints, for each registered item, what the game would see of it. */
	public static void main(String[] args) throws Exception {
		for (Item item : load()) {
			List<String> modifiers = new ArrayList<>();
			for (Map.Entry<Attribute, AttributeModifier> entry : item.func_111205_h(EquipmentSlotType.MAINHAND).entries())
				modifiers.add(entry.getKey().func_233754_c_() + " " + entry.getValue().func_220375_c() + " " + entry.getValue().func_111164_d());
			System.out.println(item.getRegistryName() + ": tab " + item.func_77640_w().func_200300_c() + ", max damage " + item.func_77612_l()
					+ ", immune to fire " + item.func_234687_u_() + ", enchantability " + item.func_77619_b()
					+ ", destroy speed " + item.func_150893_a(new ItemStack(item), new BlockState(0)) + ", main hand " + modifiers
					+ ", harvests levels " + IntStream.rangeClosed(0, 5).filter(level -> item.func_150897_b(new BlockState(level))).boxed().collect(Collectors.toList()));
		}
	}
}
