/*
 * Records mono 16-bit PCM from the microphone into a raw file on a background thread, then wraps
 * that file in a WAV header when recording stops. startRecording picks a working sample rate and
 * starts the thread. The thread's first non-empty read posts onRecordingStarted, which starts a 25
 * ms timer whose ticks report elapsed time and stop recording after 30 s. stopRecording clears the
 * volatile recording flag, joins the thread, releases the recorder and converts raw to WAV. The
 * thread's posted stop callback then deletes the WAV if the 333 ms minimum was not reached.
 */
package app.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import data.SettingsStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import util.Logger;
import util.StoragePaths;

public class AudioRecorder {
  /**
   * Fires on the Timer's own thread every 25 ms; all work is posted to timerHandler, so flag
   * updates, the auto-stop and listener calls happen on that handler's looper thread.
   */
  private class TimerTickTask extends TimerTask {
    @Override
    public void run() {
      timerHandler.post(new Runnable() {
        @Override
        public void run() {
          long curTime = System.currentTimeMillis();
          long diff = curTime - startTime;
          if (diff > 333)
          {
            passedMinDuration = true;
          }
          // Past 30 s the flag is cleared before stopping, so the posted stop callback deletes the
          // WAV and reports false to the listener.
          if (diff > 30000)
          {
            passedMinDuration = false;
            stopRecording();
          }
          // Formats seconds and hundredths: diff 12345 gives seconds 12, msDbl about 0.345, msInt
          // 34 and "12:34"; seconds wrap at 60, which the 30 s cap never reaches.
          int seconds = (int) (diff / 1000 % 60);
          float msDbl = diff / 1000.0f - seconds;
          int msInt = (int) (msDbl * 100 % 100);
          String timeStr = String.format("%02d:%02d", seconds, msInt);
          listener.onTimeUpdate(timeStr);
        }
      });
    }
  }

  public interface RecordingListener {
    void onPrepare();
    void onStarted();
    void onTimeUpdate(String timeStr);
    void onStopped(boolean passedMinDuration);
    void onReset();
  }

  Context context;
  RecordingListener listener;
  /**
   * Both Handlers bind to the looper of the thread that constructs the recorder, so that thread
   * must have a looper.
   */
  private final Handler mainHandler = new Handler();
  private final Handler timerHandler = new Handler();
  private static AudioRecorder instance;

  AudioRecord audioRecord;
  int bufferSize;
  int sampleRate;
  /**
   * Volatile because the recording thread polls it while other threads clear it to end the loop.
   */
  volatile boolean recording;
  /**
   * Stays true until the first non-empty buffer is read, so onRecordingStarted fires once per
   * session.
   */
  boolean startPending;
  Thread recordingThread;
  Timer timer;
  long startTime;
  boolean passedMinDuration;

  public AudioRecorder(Context context) {
    this.context = context;
    this.recording = false;
    this.startPending = true;
  }

  private void writeWavHeader(FileOutputStream out, long sizeOfAudioData, long sizeWithHeader,
                              long sampleRateLong, int numChannels, long byteRate)
      throws IOException {
    // Builds the 44-byte canonical header; every multi-byte field is written low byte first.
    byte[] header = new byte[44];

    header[0] = 'R';  // RIFF/WAVE header
    header[1] = 'I';
    header[2] = 'F';
    header[3] = 'F';
    header[4] = (byte) (sizeWithHeader & 0xff);
    header[5] = (byte) ((sizeWithHeader >> 8) & 0xff);
    header[6] = (byte) ((sizeWithHeader >> 16) & 0xff);
    header[7] = (byte) ((sizeWithHeader >> 24) & 0xff);
    header[8] = 'W';
    header[9] = 'A';
    header[10] = 'V';
    header[11] = 'E';
    header[12] = 'f';  // 'fmt ' chunk
    header[13] = 'm';
    header[14] = 't';
    header[15] = ' ';
    header[16] = 16;  // 4 bytes: size of 'fmt ' chunk
    header[17] = 0;
    header[18] = 0;
    header[19] = 0;
    header[20] = 1;   // format = 1
    header[21] = 0;
    header[22] = (byte) numChannels;
    header[23] = 0;
    header[24] = (byte) (sampleRateLong & 0xff);
    header[25] = (byte) ((sampleRateLong >> 8) & 0xff);
    header[26] = (byte) ((sampleRateLong >> 16) & 0xff);
    header[27] = (byte) ((sampleRateLong >> 24) & 0xff);
    header[28] = (byte) (byteRate & 0xff);
    header[29] = (byte) ((byteRate >> 8) & 0xff);
    header[30] = (byte) ((byteRate >> 16) & 0xff);
    header[31] = (byte) ((byteRate >> 24) & 0xff);
    header[32] = (byte) (numChannels * 16 / 8);  // block align: channels * bytes per sample
    header[33] = 0;
    header[34] = 16;  // bits per sample
    header[35] = 0;
    header[36] = 'd';
    header[37] = 'a';
    header[38] = 't';
    header[39] = 'a';
    header[40] = (byte) (sizeOfAudioData & 0xff);
    header[41] = (byte) ((sizeOfAudioData >> 8) & 0xff);
    header[42] = (byte) ((sizeOfAudioData >> 16) & 0xff);
    header[43] = (byte) ((sizeOfAudioData >> 24) & 0xff);

    out.write(header, 0, 44);
  }

  // Wave is little endian
  private void convertRawToWav(File inRaw, File outWav) {
    int numChannels = 1;
    // Bytes per second for 16-bit samples, e.g. 44100 Hz mono gives 16*44100*1/8 = 88200.
    long byteRate = 16 * sampleRate * numChannels / 8;

    byte[] data = new byte[bufferSize];

    FileInputStream in;
    FileOutputStream out;
    long totalAudioLen;
    long totalDataLen;

    try {
      in = new FileInputStream(inRaw);
      out = new FileOutputStream(outWav);
      totalAudioLen = in.getChannel().size();
      // The RIFF size excludes the first 8 header bytes, so it is the audio length plus the
      // remaining 36 header bytes.
      totalDataLen = totalAudioLen + 36;

      writeWavHeader(out, totalAudioLen, totalDataLen, sampleRate, numChannels, byteRate);

      int read;
      while ((read = in.read(data)) != -1) {
        out.write(data, 0, read);
      }

      in.close();
      out.close();
    } catch (Exception e) {
      Logger.logException("Exception in convertRawToWav", e);
    }
  }

  public static AudioRecorder getInstance(Context context) {
    if (instance == null) {
      instance = new AudioRecorder(context);
    }
    return instance;
  }

  /**
   * Runs on the recording thread, copying each non-empty buffer into the raw file until recording
   * is cleared. If the file cannot be opened, the loop is skipped and onRecordingStopped is never
   * posted.
   */
  private void writeAudioDataToFile() {
    byte data[] = new byte[bufferSize];
    FileOutputStream os = null;
    try {
      os = new FileOutputStream(StoragePaths.getRawAudioFile(context));
    } catch (Exception e) {
      Logger.logException("Exception in creating FileOutputStream in writeAudioDataToFile", e);
    }
    if (os != null) {
      while(recording) {
        int read = audioRecord.read(data, 0, bufferSize);
        if(read > 0) {
          // Starting the timer here rather than in startRecording makes elapsed time count from
          // the first captured audio.
          if (recording && startPending) {
            onRecordingStarted();
            startPending = false;
          }
          try {
            os.write(data, 0, read);
          } catch (IOException e) {
            Logger.logException("Exception in writing data in writeAudioDataToFile", e);
          }
        }
      }
      try {
        os.close();
      } catch (IOException e) {
        Logger.logException("Exception in closing FileOutputStream in writeAudioDataToFile", e);
      }
      // Posted only after the file is closed, so the raw data is complete before anything reacts
      // to the stop.
      onRecordingStopped();
    }
  }

  /**
   * Ends a session without notifying the listener or converting audio.
   */
  public void reset() {
    if (timer != null) timer.cancel();
    timer = null;
    recording = false;
    startPending = true;
    if (recordingThread != null) {
      try {
        // Joining before release keeps the thread from reading an AudioRecord that has been
        // released.
        recordingThread.join();
      } catch (InterruptedException e) {
        Logger.logException("Exception in waiting for the recording thread in reset", e);
      }
    }
    // cancel any vestigial AudioRecord
    if (null != audioRecord) {
      audioRecord.stop();
      audioRecord.release();
      audioRecord = null;
    }
    recordingThread = null;
  }

  // Tries the sample rates from highest to lowest until one initializes.
  protected boolean initRecorder() {
    boolean isSuccess;
    for (int rate : new int[] {44100, 22050, 11025, 8000}) {
      sampleRate = rate;
      // For an unsupported rate, getMinBufferSize returns a negative error code, which makes the
      // constructor throw the IllegalArgumentException caught below.
      bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
      try {
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        isSuccess = audioRecord.getState() == AudioRecord.STATE_INITIALIZED;
        if (!isSuccess) audioRecord.release();
      } catch (IllegalArgumentException e) {
        isSuccess = false;
      }
      if (isSuccess) {
        break;
      }
    }
    // A recorder that was released after failing, or never created, does not report
    // STATE_INITIALIZED, so this check covers every rate failing.
    if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
      Logger.log("AudioRecord will not initialize on any sample rate");
      return false;
    } else {
      // The same sampleRate field later feeds the WAV header in convertRawToWav.
      SettingsStore.getInstance().setSampleRate(sampleRate);
      return true;
    }
  }
  
  protected void onRecordingStarted() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        listener.onStarted();
        // startTime is set on the main handler's thread, the same thread whose ticks read it when
        // both Handlers share a looper.
        startTime = System.currentTimeMillis();
        timer = new Timer();
        // Ticks start immediately and repeat every 25 ms until stopRecording or reset cancels the
        // timer.
        timer.schedule(new TimerTickTask(), 0, 25);
        passedMinDuration = false;
      }
    });
  }

  protected void onRecordingStopped() {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        File out = StoragePaths.getWavAudioFile(context);
        // If stopRecording ran on this handler's thread, this runnable runs only after it returns,
        // so the WAV from convertRawToWav already exists to be deleted.
        if (!passedMinDuration && out.exists()) {
          out.delete();
        }
        listener.onStopped(passedMinDuration);
      }
    });
  }

  public void startRecording(RecordingListener listener) {
    // Ignored while a session is active; if initRecorder fails, this returns without any listener
    // call.
    if (!recording) {
      this.listener = listener;
      if (!initRecorder()) return;
      recording = true;
      startPending = true;
      this.listener.onPrepare();
      audioRecord.startRecording();
      recordingThread = new Thread(new Runnable() {
        @Override
        public void run() {
          writeAudioDataToFile();
        }
      }, "Recording Thread");
      recordingThread.start();
    }
  }

  public void stopRecording() {
    if (timer != null) timer.cancel();
    timer = null;
    // The listener must already have been set by startRecording, or this call throws.
    listener.onReset();
    recording = false;
    startPending = true;
    if (recordingThread != null) {
      try {
        recordingThread.join();
      } catch (InterruptedException e) {
        Logger.logException("Exception in waiting for the recording thread in stopRecording", e);
      }
    }
    if (null != audioRecord) {
      // An AudioRecord that never initialized is only dropped, not stopped.
      if (audioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
        audioRecord.stop();
        audioRecord.release();
      }
      audioRecord = null;
    }
    File inRaw = StoragePaths.getRawAudioFile(context);
    if (inRaw.exists()) {
      // Conversion runs on the caller's thread after the recording thread has written its last
      // buffer and the recorder is released.
      convertRawToWav(inRaw, StoragePaths.getWavAudioFile(context));
    }
  }
}
