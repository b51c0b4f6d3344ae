// Stand-in for Forge's IForgeRegistry, not the game: the registered entries, in order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class IForgeRegistry<V> {
	private final List<V> values = new ArrayList<>();

	@SafeVarargs
	public final void registerAll(V... values) {
		Collections.addAll(this.values, values);
	}

	public Collection<V> getValues() {
		return Collections.unmodifiableList(values);
	}
}
