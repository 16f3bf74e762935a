/*
 * Declares a single permission-name constant under the app's package prefix.
 */
package velbero.techfie.fifa2018;

final public class Manifest {

    final public static class permission {
        final public static String C2D_MESSAGE = "velbero.techfie.fifa2018.permission.C2D_MESSAGE";
    }
}
