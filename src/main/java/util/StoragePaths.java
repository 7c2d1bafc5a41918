/*
 * Only builds the two paths under the app's files directory. Nothing here creates, checks or
 * deletes the files.
 */
package util;

import android.content.Context;

import java.io.File;

/**
 * The take's files in the app's private storage; every take reuses the same two files.
 */
public class StoragePaths {
  public static File getRawAudioFile(Context context) {
    return new File(context.getFilesDir(), "take.raw");
  }

  public static File getWavAudioFile(Context context) {
    return new File(context.getFilesDir(), "take.wav");
  }
}
