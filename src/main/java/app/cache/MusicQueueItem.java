/*
 * Declares read-only accessors for a queued track: nine text fields plus two longs, time and
 * sequence.
 */
package app.cache;

public interface MusicQueueItem {

  String getMediaId();

  String getSource();

  String getCdId();

  long getTime();

  String getTitle();

  String getUploader();

  String getArtist();

  String getAlbum();

  String getIcon();

  String getComposer();

  long getSequence();
}
