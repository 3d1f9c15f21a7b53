package io.cyvodor.utils;

public final class BuildConfig {
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME;
  public static final boolean DEBUG = false;

  static {
    // Decodes the obfuscated build values; each chunk is preceded by its length.
    String[] decoded = new String[3];
    int count = 0;
    String source = "";
    int sourceLength = "".length();
    char chunkLength = '\u0011';
    int lengthIndex = -1;
    while (lengthIndex + 1 + chunkLength <= sourceLength) {
      int start = lengthIndex + 1;
      char[] chars = source.substring(start, start + chunkLength).toCharArray();
      int index = 0;
      do {
        chars[index] = (char) (chars[index] ^
                (index % 7 == 0 ? 39 :
                        index % 7 == 1 ? 117 :
                                index % 7 == 2 ? 51 :
                                        index % 7 == 3 ? 64 :
                                                index % 7 == 4 ? 94 :
                                                        index % 7 == 5 ? 41 : 19)
        );
        index++;
      } while (index < chars.length);
      decoded[count++] = new String(chars).intern();
      lengthIndex = start + chunkLength;
      if (lengthIndex >= sourceLength) {
        break;
      }
      chunkLength = source.charAt(lengthIndex);
    }
    VERSION_NAME = decoded[1];
    APPLICATION_ID = decoded[0];
    BUILD_TYPE = decoded[2];
  }
}
