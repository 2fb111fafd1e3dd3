// Stand-in for the optional Lost Cities mod.
package mcjty.lostcities;
import mcjty.lostcities.api.ILostCities;
public class LostCities {
	public static ILostCities lostCitiesImp;
}
