// Stand-in for Lost Cities' ILostCityInformation: only what LostCitiesSupport reflects on.
package mcjty.lostcities.api;

public interface ILostCityInformation {
	ILostChunkInfo getChunkInfo(int chunkX, int chunkZ);
}
