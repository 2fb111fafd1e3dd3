/*
 * The four special moon kinds that the effects handler branches on.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

public enum MoonType {
	BLOOD, BLUE, HARVEST, CHERRY
}
