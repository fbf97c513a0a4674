/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.ads;

public final class SourceTypeSwitchMap {
}
