/*
 * Drives MainActivity end to end with Robolectric: the tag list, a recording made with
 * AudioRecorderTest's fake microphone, and the intent sent by the settings button.
 */
package com.velvevio.android.turkish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.audio.AudioRecorderTest;
import app.upsell.UpsellTagView;

import com.velvevio.android.languageprefs.SettingsActivity;

import data.UpsellTag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void listsTagsRecordsATakeAndOpensSettings() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ViewGroup listTags = activity.findViewById(R.id.id_listTags);
    assertEquals(UpsellTag.values().length, listTags.getChildCount());
    UpsellTagView greetings = (UpsellTagView) listTags.getChildAt(0);
    assertEquals("Greetings", ((TextView) greetings.findViewById(R.id.id_txtTag)).getText().toString());
    // Greetings shows four rows, one per GREETINGS line in words.csv.
    assertEquals(4, ((ViewGroup) greetings.findViewById(R.id.id_listDeckItems)).getChildCount());

    TextView record = activity.findViewById(R.id.id_btnRecord);
    TextView status = activity.findViewById(R.id.id_txtRecordStatus);
    // With no permission granted yet, the first click only requests RECORD_AUDIO.
    record.performClick();
    assertEquals(Manifest.permission.RECORD_AUDIO,
        shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    // Installs the paced microphone source, since this class has no setup step of its own.
    AudioRecorderTest.feedMicrophone();
    // With the permission granted, this click starts recording; the button reads Stop once
    // onStarted runs.
    record.performClick();
    AudioRecorderTest.idleUntil(() -> record.getText().toString().equals("Stop"));
    long start = System.currentTimeMillis();
    // 500 ms passes the minimum length, so the take is kept and the WAV file is written.
    AudioRecorderTest.idleUntil(() -> System.currentTimeMillis() - start >= 500);
    record.performClick();
    AudioRecorderTest.idleUntil(() -> status.getText().toString().equals("Take kept"));
    // onReset has set the button back to Record.
    assertEquals("Record", record.getText().toString());
    assertTrue(StoragePaths.getWavAudioFile(activity).exists());

    activity.findViewById(R.id.id_btnSettings).performClick();
    // Robolectric records the started intent instead of launching SettingsActivity.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
  }
}
