// Stand-in for FML's FMLEnvironment: the stand-in is singleplayer, client and integrated server in one JVM.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
