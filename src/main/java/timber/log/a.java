package timber.log;

import java.util.ArrayList;

public final class a {
  /**
   * Forwards a message to every planted tree.
   *
   * @param message Message to log
   * @param args    Arguments passed along with the message
   */
  public static void a(String message, Object... args) {
    // Both entry points delegate to c, which fans out to every tree.
    c.a(message, args);
  }

  /**
   * Forwards a message to every planted tree.
   *
   * @param message Message to log
   * @param args    Arguments passed along with the message
   */
  public static void b(String message, Object... args) {
    c.b(message, args);
  }

  /**
   * A destination for logging calls.
   */
  public abstract static class b {
    public b() {
      new ThreadLocal<>();
    }

    /**
     * Writes a log message to its destination.
     *
     * @param message Message to log
     * @param args    Arguments passed along with the message
     */
    public abstract void a(String message, Object... args);

    /**
     * Writes a log message to its destination.
     *
     * @param message Message to log
     * @param args    Arguments passed along with the message
     */
    public abstract void b(String message, Object... args);
  }

  private static final b[] a_4 = new b[0];
  /**
   * Readers take one snapshot of this array per call, so it must be replaced as a whole and never
   * changed in place. It starts as the shared empty array, so messages sent before any tree is
   * planted go nowhere.
   */
  static volatile b[] b;
  private static final b c;

  static {
    new ArrayList<>();
    b = a_4;
    c = new b() {

      @Override
      public void a(String message, Object... args) {
        // The volatile field is read once, so a replacement during the loop does not affect this
        // call.
        b[] forest = a.b;
        for (b tree : forest) {
          tree.a(message, args);
        }
      }

      @Override
      public void b(String message, Object... args) {
        b[] forest = a.b;
        for (b tree : forest) {
          tree.b(message, args);
        }
      }

    };
  }

}
