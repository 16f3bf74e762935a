/*
 * Declares a class with no members; all warnings are suppressed on it.
 */
package velbero.techfie.fifa2018.database.converters;

@SuppressWarnings("all")
public class QsnAnsConverter {

}
