/*
 * Robolectric tests of AudioRecorder against a shadow microphone that delivers bytes at real-time
 * pace, so takes last real milliseconds. Listener callbacks are recorded as strings in events, and
 * idleUntil runs the main looper until an expected event arrives. The tests check the callback
 * order, the WAV header against the raw file, the short-take rule, the stop handshake with a
 * running read, and a microphone with no usable sample rate. feedMicrophone and idleUntil are
 * public and static so MainActivityTest can drive the same fake microphone.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;

import util.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
  /**
   * Callbacks in arrival order as strings, such as "time 00:00" or "stopped true".
   */
  private final List<String> events = new ArrayList<>();
  private final Context context = RuntimeEnvironment.getApplication();
  private final AudioRecorder.RecordingListener listener = new AudioRecorder.RecordingListener() {
    @Override public void onPrepare() { events.add("prepare"); }
    @Override public void onStarted() { events.add("started"); }
    @Override public void onTimeUpdate(String timeStr) { events.add("time " + timeStr); }
    @Override public void onStopped(boolean passedMinDuration) { events.add("stopped " + passedMinDuration); }
    @Override public void onReset() { events.add("reset"); }
  };
  /** When set, the next read counts it down, then lasts 300 ms more and notes its recorder's state. */
  private static volatile CountDownLatch readHeld;
  /**
   * Set at the end of a held read: true if the recorder had already left the recording state while
   * that read was still running.
   */
  private static volatile boolean recorderStoppedUnderRead;

  /** A microphone that supports none of the sample rates. */
  @Implements(AudioRecord.class)
  public static class ShadowMicrophoneWithoutRates {
    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
      // Every rate reports a minimum buffer size of 0. With this shadow,
      // startFailsQuietlyWhenNoSampleRateWorks expects no callbacks at all.
      return 0;
    }
  }

  /** Feeds the shadow microphone with samples at the pace of 44100 Hz mono 16-bit PCM. */
  public static void feedMicrophone() {
    // Resets both handshake fields, so nothing armed by an earlier test or caller carries into
    // this one.
    readHeld = null;
    recorderStoppedUnderRead = false;
    ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
      @Override
      public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
        try {
          // Sleeps as long as the bytes would take at 88200 bytes per second (44100 samples of 2
          // bytes each). For example, an 8820-byte read waits 100 ms.
          Thread.sleep(size * 1000L / 88200);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        for (int i = 0; i < size; i++) {
          // Fills the buffer with a repeating byte ramp; the assertions check only how much data
          // arrives, not its content.
          data[offset + i] = (byte) i;
        }
        // The field is read once into a local and cleared, so only one read performs the hold even
        // though reads keep running.
        CountDownLatch held = readHeld;
        if (held != null) {
          readHeld = null;
          held.countDown();
          try {
            // The 300 ms window gives the test's stopRecording call time to arrive while this read
            // is still in progress.
            Thread.sleep(300);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
          // Checked only after the sleep: if stopping waits for the running read, the recorder is
          // still recording at this point.
          recorderStoppedUnderRead = record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING;
        }
        return size;
      }
    });
  }

  /** Runs the main looper's messages, in real time, until the condition holds or 10 s pass. */
  public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    // The 5 ms sleep lets the recorder's thread make progress between rounds. Idling then runs any
    // messages posted to the main looper, so callbacks posted there reach the listener.
    long deadline = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checked again after the loop, so a timeout fails with "timed out" instead of returning
    // quietly.
    assertTrue("timed out", condition.getAsBoolean());
  }

  @Before
  public void setUp() {
    feedMicrophone();
  }

  private AudioRecorder start() throws InterruptedException {
    // Built directly rather than through getInstance, so each test gets its own recorder.
    AudioRecorder recorder = new AudioRecorder(context);
    recorder.startRecording(listener);
    idleUntil(() -> events.contains("started"));
    return recorder;
  }

  private void stop(AudioRecorder recorder) throws InterruptedException {
    recorder.stopRecording();
    // Only a stopped event as the most recent one ends the wait, so an earlier reset does not end
    // it.
    idleUntil(() -> events.get(events.size() - 1).startsWith("stopped"));
  }

  private void record(long millis) throws InterruptedException {
    AudioRecorder recorder = start();
    long start = System.currentTimeMillis();
    idleUntil(() -> System.currentTimeMillis() - start >= millis);
    stop(recorder);
  }

  @Test
  public void takeBecomesWavWhoseHeaderMatchesItsSamples() throws Exception {
    record(500);

    // The first two callbacks must be prepare and then started, and the third a time update shaped
    // like "time 00:00".
    assertEquals(List.of("prepare", "started"), events.subList(0, 2));
    assertTrue(events.get(2), events.get(2).matches("time 00:\\d\\d"));
    assertTrue(events.contains("reset"));
    // 500 ms passes the minimum length, so the take is kept.
    assertEquals("stopped true", events.get(events.size() - 1));
    File raw = StoragePaths.getRawAudioFile(context);
    byte[] wav = Files.readAllBytes(StoragePaths.getWavAudioFile(context).toPath());
    ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
    assertEquals("RIFF", new String(wav, 0, 4));
    assertEquals("WAVEfmt ", new String(wav, 8, 8));
    // The data size at offset 40 must equal both the raw file's length and the bytes after the
    // 44-byte header. The RIFF size at offset 4 is that plus 36, so 88200 data bytes give 88236.
    assertEquals(raw.length(), header.getInt(40));
    assertEquals(wav.length - 44, header.getInt(40));
    assertEquals(header.getInt(40) + 36, header.getInt(4));
    // PCM format fields: 1 channel, 44100 Hz, a byte rate of 44100 × 2 = 88200, a block align of
    // 2, and 16 bits per sample.
    assertEquals(1, header.getShort(22));
    assertEquals(44100, header.getInt(24));
    assertEquals(88200, header.getInt(28));
    assertEquals(2, header.getShort(32));
    assertEquals(16, header.getShort(34));
  }

  @Test
  public void takeOfLessThanAThirdOfASecondLeavesNoWav() throws Exception {
    // 100 ms is under a third of a second, so the take is reported as too short and no WAV file is
    // written.
    record(100);

    assertEquals("stopped false", events.get(events.size() - 1));
    assertFalse(StoragePaths.getWavAudioFile(context).exists());
  }

  @Test
  public void stopLetsTheReadInProgressEndBeforeTheRecorderStops() throws Exception {
    // Arms the hold and waits until a read has actually begun holding. The stop then falls inside
    // that read's 300 ms window, and the recorder must still be recording when the read ends.
    AudioRecorder recorder = start();
    CountDownLatch held = new CountDownLatch(1);
    readHeld = held;
    assertTrue(held.await(5, TimeUnit.SECONDS));
    stop(recorder);

    assertFalse(recorderStoppedUnderRead);
  }

  @Test
  @Config(shadows = ShadowMicrophoneWithoutRates.class)
  public void startFailsQuietlyWhenNoSampleRateWorks() {
    // No idling is needed, because start must give up before any listener method is called.
    new AudioRecorder(context).startRecording(listener);

    assertTrue(events.isEmpty());
  }
}
