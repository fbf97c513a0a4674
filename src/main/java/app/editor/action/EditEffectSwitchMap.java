/*
 * Declares an empty final class, with no members or state at all.
 */
package app.editor.action;

public final class EditEffectSwitchMap {
}
