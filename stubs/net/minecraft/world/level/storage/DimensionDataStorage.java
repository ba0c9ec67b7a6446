// Stand-in for the game's saved data storage: save writes the dirty data as tags, load reads them back.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> savedTags = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> savedTags.containsKey(n) ? factory.deserializer().apply(savedTags.get(n), null) : factory.constructor().get());
	}

	public void save() {
		cache.forEach((name, data) -> {
			if (data.isDirty()) {
				savedTags.put(name, data.save(new CompoundTag(), null));
				data.setDirty(false);
			}
		});
	}

	public void load() {
		cache.clear();
	}
}
