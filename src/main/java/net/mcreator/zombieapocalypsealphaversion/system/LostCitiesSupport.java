/*
 * Answers whether a block column lies in a Lost Cities city, reaching the optional mod's API
 * through reflection so this code still runs without it. isInLostCity first calls ensureLoaded,
 * which resolves the mod's instance and three API methods once and caches them in static fields
 * for later calls. Any failure, while loading or while calling, yields false.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import java.lang.reflect.Method;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

// Lost Cities is an optional dependency, so its API is accessed via reflection.
public class LostCitiesSupport {
	/**
	 * Set false after one failed lookup, so loading is never retried; a null instance found
	 * without an exception leaves it true, and loading repeats on the next call.
	 */
	private static boolean available = true;
	private static Object lostCitiesImp = null;
	private static Method getLostInfoMethod = null;
	private static Method getChunkInfoMethod = null;
	private static Method isCityMethod = null;

	public static boolean isInLostCity(ServerLevel level, int blockX, int blockZ) {
		try {
			if (!ensureLoaded())
				return false;
			Object info = getLostInfoMethod.invoke(lostCitiesImp, level);
			if (info == null)
				return false;
			// The shift by 4 turns block coordinates into chunk coordinates and floors negatives,
			// so 17 gives 1 and -1 gives -1.
			Object chunkInfo = getChunkInfoMethod.invoke(info, blockX >> 4, blockZ >> 4);
			if (chunkInfo == null)
				return false;
			return (boolean) isCityMethod.invoke(chunkInfo);
		} catch (Exception e) {
			return false;
		}
	}

	private static boolean ensureLoaded() {
		if (lostCitiesImp != null)
			return true;
		if (!available)
			return false;
		try {
			Class<?> lostCitiesClass = Class.forName("mcjty.lostcities.LostCities");
			lostCitiesImp = lostCitiesClass.getField("lostCitiesImp").get(null);
			getLostInfoMethod = Class.forName("mcjty.lostcities.api.ILostCities").getMethod("getLostInfo", Level.class);
			getChunkInfoMethod = Class.forName("mcjty.lostcities.api.ILostCityInformation").getMethod("getChunkInfo", int.class, int.class);
			isCityMethod = Class.forName("mcjty.lostcities.api.ILostChunkInfo").getMethod("isCity");
		} catch (Exception e) {
			available = false;
		}
		return lostCitiesImp != null;
	}
}
