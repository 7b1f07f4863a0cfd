/*
 * Drives RaldanixActivity through Robolectric. The launch step registers the raw music resource
 * with the media-player shadow, records every MediaPlayer the app creates, and starts the activity
 * from the package's launch intent. Tests then click views by id and idle the main looper so
 * posted work runs. They check the shown phrase against the '&'-separated asset files, and also
 * cover the share chooser, the sound toggle, the exit dialog and the language menu.
 */
package com.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RaldanixActivityTest {
	/**
	 * Players are kept in creation order. Index 0 is the one started at launch, and the sound test
	 * expects a new one at index 1 after sound is turned back on.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();
	private Intent launcher;
	private RaldanixActivity activity;

	@Before
	public void launch() {
		// ShadowMediaPlayer needs media info registered for a data source before it can prepare
		// it; this gives a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.raldanix/" + R.raw.suena),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Using the package manager's launch intent also covers the manifest, since the first test
		// checks that it resolves to this activity.
		launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.raldanix");
		activity = Robolectric.buildActivity(RaldanixActivity.class, launcher).setup().get();
	}

	/**
	 * Reads a whole asset as UTF-8 and splits it on '&' the same way the phrase list is built, so
	 * the results compare directly with activity.frases.
	 */
	private List<String> asset(String name) throws IOException {
		return Arrays.asList(new String(activity.getAssets().open(name).readAllBytes(), StandardCharsets.UTF_8).split("&"));
	}

	private String shown() {
		return ((TextView) activity.findViewById(R.id.textView_frase)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		// Idling the main looper runs whatever the click posted before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsAPhraseOfTheAssetAndLoopsTheMusic() throws IOException {
		assertEquals(RaldanixActivity.class.getName(), launcher.getComponent().getClassName());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		System.out.println("Frase: " + shown());
		// The expected file is whichever asset the frases_txt string resource names.
		assertTrue(asset(activity.getString(R.string.frases_txt)).contains(shown()));
		assertTrue(players.get(0).isLooping() && players.get(0).isPlaying());
	}

	@Test
	public void nextPhraseShowsOneOfTheList() {
		((TextView) activity.findViewById(R.id.textView_frase)).setText("");
		// The text was cleared first, so a passing check means the click itself set a phrase.
		click(R.id.imageView_nuevaFrase);
		assertTrue(activity.frases.getFrases().contains(shown()));
	}

	@Test
	public void shareOffersTheShownPhrase() {
		click(R.id.imageView_compartir);
		// The share click starts a chooser, and the actual ACTION_SEND intent is read from its
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.send_to), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(shown(), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Reads the drawable resource the icon was created from, which tells the on and off icons
	 * apart.
	 */
	private int soundIcon() {
		return shadowOf(((ImageView) activity.findViewById(R.id.imageView_soundON)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void soundTogglesMusicAndIcon() {
		click(R.id.imageView_soundON);
		assertFalse(players.get(0).isPlaying());
		assertEquals(R.drawable.sound_off_icon, soundIcon());
		// Turning sound back on is expected to create a fresh player, at index 1, rather than
		// restart player 0.
		click(R.id.imageView_soundON);
		assertTrue(players.get(1).isPlaying());
		assertEquals(R.drawable.sound_on_icon, soundIcon());
	}

	/**
	 * Clicks the given button of the newest dialog and idles the looper so its handler has run,
	 * then returns the dialog so callers can check it closed.
	 */
	private AlertDialog answer(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backAsksBeforeExiting() {
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.desea_salir), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
		// Answering no closes the dialog and keeps the activity running. The second pass answers
		// yes, which finishes the activity and stops the music.
		assertFalse(answer(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertFalse(players.get(0).isPlaying());
	}

	@Test
	public void menuChangesLanguageAndExits() throws IOException {
		activity.openOptionsMenu();
		shadowOf(activity).clickMenuItem(R.id.subMenu_es);
		// The list equals the whole asset, so choosing a language leaves no phrases from the
		// earlier list. The exit item then opens the same confirmation dialog as back.
		assertEquals(asset("frases_es.txt"), activity.frases.getFrases());
		assertTrue(asset("frases_es.txt").contains(shown()));
		shadowOf(activity).clickMenuItem(R.id.subMenu_en);
		assertEquals(asset("frases_en.txt"), activity.frases.getFrases());
		assertTrue(asset("frases_en.txt").contains(shown()));
		shadowOf(activity).clickMenuItem(R.id.menu_salir);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
