/*
 * Saved data holding one number, soundtimer. On a server level, get loads or creates it in the
 * level's data storage under a fixed name, and load and save carry the value through a tag, where
 * a missing key reads 0. Any other level gets one static object shared by all such callers.
 * syncData only marks the data dirty for the next save.
 */
package net.talvator.awg.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class AtmosphericwatergeneratorModVariables {
	public static class MapVariables extends SavedData {
		static MapVariables clientSide = new MapVariables();
		public double soundtimer = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.soundtimer = tag.getDouble("soundtimer");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("soundtimer", soundtimer);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.setDirty();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel)
				return serverLevel.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), "atmosphericwatergenerator_mapvars");
			return clientSide;
		}
	}
}
