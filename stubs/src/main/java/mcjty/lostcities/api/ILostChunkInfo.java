// Stand-in for Lost Cities' ILostChunkInfo: only what LostCitiesSupport reflects on.
package mcjty.lostcities.api;

public interface ILostChunkInfo {
	boolean isCity();
}
