/*
 * A DownloadCallback that carries the tag it was constructed with.
 */
package app.download;

public abstract class TaggedCallbackBase implements DownloadCallback {
  public final String tag;

  public TaggedCallbackBase(String tag) {
    this.tag = tag;
  }
}
