/*
 * Declares read-only accessors for a splash-ad history record's four fields.
 */
package app.cache;

import java.util.Date;

public interface SplashAdHistoryModel {
  String getId();

  int getAlreadyShowTimes();

  Date getStartTime();

  Date getEndTime();
}
