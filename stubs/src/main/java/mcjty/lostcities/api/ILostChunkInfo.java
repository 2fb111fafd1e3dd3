// Stand-in for Lost Cities' ILostChunkInfo.
package mcjty.lostcities.api;
public interface ILostChunkInfo {
	boolean isCity();
}
