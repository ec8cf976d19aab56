package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for App Inventor's Web: fetches its Url, on the calling thread, and fires GotText. */
public class Web implements Component {
  private String url;

  public void Url(String url) {
    this.url = url;
  }

  /**
   * A failed connection throws here; App Inventor's Web reports it as an error event.
   */
  public void Get() throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    int responseCode = connection.getResponseCode();
    try (InputStream body = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
      String responseContent = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
      EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, connection.getContentType(), responseContent);
    }
  }
}
