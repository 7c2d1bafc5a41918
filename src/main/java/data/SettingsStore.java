/*
 * Lazily created, process-wide holder for values learned at run time; each setSampleRate call
 * replaces the previous value.
 */
package data;

/**
 * Keeps the settings that the app learns while it runs, such as the sample rate of the last take.
 */
public class SettingsStore {
  private static SettingsStore instance;

  private int sampleRate;

  /**
   * Synchronized so that two first callers cannot create two instances.
   */
  public static synchronized SettingsStore getInstance() {
    if (instance == null) {
      instance = new SettingsStore();
    }
    return instance;
  }

  public void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
  }
}
