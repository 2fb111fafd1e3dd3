/*
 * Holds the six blood colors shared by the server handler, which emits dust in them, and the
 * client mixin, which recognizes them.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import org.joml.Vector3f;

public final class BloodColors {

    /**
     * Components are RGB in the 0 to 1 range.
     */
    public static final Vector3f RED          = new Vector3f(0.70f, 0.06f, 0.06f);
    public static final Vector3f DARK_GREEN   = new Vector3f(0.10f, 0.36f, 0.10f);
    public static final Vector3f LIGHT_GREEN  = new Vector3f(0.45f, 0.78f, 0.30f);
    public static final Vector3f PURPLE       = new Vector3f(0.48f, 0.18f, 0.75f);
    public static final Vector3f BLACK        = new Vector3f(0.13f, 0.13f, 0.13f);
    public static final Vector3f ORANGE       = new Vector3f(0.95f, 0.45f, 0.08f);

    /**
     * Per channel, strict: a red channel of 0.705 matches RED's 0.70, while 0.72 does not.
     */
    private static final float TOLERANCE = 0.01f;

    private BloodColors() {
    }

    /**
     * True if the color is near any palette entry; evaluation stops at the first match.
     */
    public static boolean isBlood(float r, float g, float b) {
        return near(RED, r, g, b) || near(DARK_GREEN, r, g, b) || near(LIGHT_GREEN, r, g, b)
                || near(PURPLE, r, g, b) || near(BLACK, r, g, b) || near(ORANGE, r, g, b);
    }

    /**
     * All three channels must be within tolerance at once.
     */
    private static boolean near(Vector3f color, float r, float g, float b) {
        return Math.abs(color.x() - r) < TOLERANCE
                && Math.abs(color.y() - g) < TOLERANCE
                && Math.abs(color.z() - b) < TOLERANCE;
    }
}
