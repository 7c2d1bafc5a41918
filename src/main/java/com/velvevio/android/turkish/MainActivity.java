/*
 * Main screen with three parts: a record button that toggles the shared AudioRecorder, a settings
 * button that opens SettingsActivity, and one UpsellTagView per tag in enum order. The recording
 * flag is set and cleared only by the recorder's listener callbacks. The click handler just reads
 * it to decide between stopping, asking for the microphone permission, and starting. A granted
 * permission result replays the click, so the first take starts without a second tap.
 */
package com.velvevio.android.turkish;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.AudioRecorder;
import app.upsell.UpsellTagView;

import com.velvevio.android.languageprefs.SettingsActivity;

import data.UpsellTag;

/**
 * The start: records a spoken take, opens the settings and lists the course's words by tag.
 */
public class MainActivity extends AppCompatActivity implements AudioRecorder.RecordingListener {
  /**
   * Request code checked in onRequestPermissionsResult; a result with any other code is ignored.
   */
  private static final int REQUEST_RECORD_AUDIO = 1;

  private Button btnRecord;
  private TextView txtRecordStatus;
  /**
   * Set in onPrepare and cleared in onReset rather than in the click handler, so the next click
   * follows the recorder's own state.
   */
  private boolean recording;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    btnRecord = findViewById(R.id.id_btnRecord);
    txtRecordStatus = findViewById(R.id.id_txtRecordStatus);
    btnRecord.setOnClickListener(v -> onRecordClicked());
    findViewById(R.id.id_btnSettings).setOnClickListener(
        v -> startActivity(new Intent(this, SettingsActivity.class)));
    ViewGroup listTags = findViewById(R.id.id_listTags);
    for (UpsellTag tag : UpsellTag.values()) {
      listTags.addView(new UpsellTagView(this, tag));
    }
  }

  private void onRecordClicked() {
    AudioRecorder recorder = AudioRecorder.getInstance(getApplicationContext());
    if (recording) {
      recorder.stopRecording();
    } else if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
    } else {
      recorder.startRecording(this);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // grantResults can be empty when the request is interrupted, hence the length check before
    // index 0 is read. A denial leaves the button idle.
    if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      onRecordClicked();
    }
  }

  @Override
  public void onPrepare() {
    recording = true;
  }

  @Override
  public void onStarted() {
    // The button reads Stop only once recording has actually started, not already at onPrepare.
    btnRecord.setText(R.string.stop);
  }

  @Override
  public void onTimeUpdate(String timeStr) {
    txtRecordStatus.setText(timeStr);
  }

  @Override
  public void onStopped(boolean passedMinDuration) {
    // Replaces the running time from onTimeUpdate with a message saying whether the take reached
    // the recorder's minimum length.
    txtRecordStatus.setText(passedMinDuration ? R.string.take_kept : R.string.take_too_short);
  }

  @Override
  public void onReset() {
    // Clearing the flag here is what lets the next click start a new take instead of calling
    // stopRecording again.
    recording = false;
    btnRecord.setText(R.string.record);
  }
}
