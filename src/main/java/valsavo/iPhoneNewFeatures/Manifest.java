/*
 * Holds the string name of the package's C2D_MESSAGE permission as a constant.
 */
package valsavo.iPhoneNewFeatures;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="valsavo.iPhoneNewFeatures.permission.C2D_MESSAGE";
    }
}
