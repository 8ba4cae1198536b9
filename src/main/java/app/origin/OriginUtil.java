package app.origin;

import java.net.URI;
import java.net.URISyntaxException;

public final class OriginUtil {
  public static final String toOrigin(OriginUtil receiver, String input) {
    // Attempt to get the url
    URI url = null;
    try {
      url = new URI(input);
    } catch (URISyntaxException e) {
      throw new IllegalArgumentException(String.format("Unable to set %s as default origin header", input));
    }

    // Determine the protocol
    String protocol = "";
    String inputProtocol = url.getScheme();
    if (inputProtocol != null) {
      switch (inputProtocol) {
        case "ws":
          protocol = "http";
          break;
        case "wss":
          protocol = "https";
          break;
        case "http":
        case "https":
          protocol = url.getScheme();
          break;
        default:
          protocol = "";
          break;
      }
    }

    // Format the origin
    if (url.getPort() != -1) {
      return protocol + "://" + url.getHost() + ":" + url.getPort();
    } else {
      return String.format("%s://%s", protocol, url.getHost());
    }
  }
}
