// Stand-in for Lost Cities' ILostCityInformation.
package mcjty.lostcities.api;
public interface ILostCityInformation {
	ILostChunkInfo getChunkInfo(int chunkX, int chunkZ);
}
