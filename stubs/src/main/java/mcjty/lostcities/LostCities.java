// Stand-in for the optional Lost Cities mod: its API instance, set by whoever builds the world (none by default).
package mcjty.lostcities;

import mcjty.lostcities.api.ILostCities;

public class LostCities {
	public static ILostCities lostCitiesImp;
}
