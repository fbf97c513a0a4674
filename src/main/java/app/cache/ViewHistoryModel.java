/*
 * Declares read-only accessors for a view-history record's five fields.
 */
package app.cache;

public interface ViewHistoryModel {
  String getId();

  boolean getClassic();

  String getTitle();

  String getCategory();

  long getTime();
}
