/*
 * Opens a URL by starting an ACTION_VIEW intent, and silently swallows any exception, such as no
 * activity being able to handle the URI.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {
  public static void openUrl(Context context, String url) {
    try {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      context.startActivity(intent);
    } catch (Exception e) {
    }
  }
}
