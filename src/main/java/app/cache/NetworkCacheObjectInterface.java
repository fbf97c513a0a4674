/*
 * Read accessors that NetworkCacheObjectProxy serves from its bound database row.
 */
package app.cache;

public interface NetworkCacheObjectInterface {
  String getSessionKey();
  String getSessionTitle();
  String getQueueName();
  long getPosition();
  long getDuration();
  long getBufferPosition();
}
