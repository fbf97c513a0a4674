/*
 * Declares three field attribute constants: indexed, primary key and required.
 */
package app.cache;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
