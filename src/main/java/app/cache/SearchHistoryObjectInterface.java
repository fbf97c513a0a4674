/*
 * Read accessors that SearchHistoryObjectProxy serves from its bound database row.
 */
package app.cache;

public interface SearchHistoryObjectInterface {
  public String getToken();
  public long getExpiresAt();
}
