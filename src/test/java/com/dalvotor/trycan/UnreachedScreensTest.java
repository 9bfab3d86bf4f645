/*
 * Robolectric tests that open screens directly by explicit intent, drive them with clicks, drags
 * and main-looper time, then check their views, the intents they start and the files they write.
 * `opened` brings each activity to the resumed state and runs the work it posted on startup.
 * `laidOut` lays the window out at a fixed 480×800 so that list and grid rows exist as child
 * views. `pullUpAtTheEnd` builds on `laidOut` and `drag` to make the upward drag at the bottom of
 * a list. Login state, network state and waiting come from the inherited helpers (`loggedIn`,
 * `online`, `waitFor`).
 */
package com.dalvotor.trycan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvotor.trycan.activity.BasicsListActivity;
import com.dalvotor.trycan.activity.MyImageActivity;
import com.dalvotor.trycan.activity.MySpeechActivity;
import com.dalvotor.trycan.activity.MyTranslationActivity1;
import com.dalvotor.trycan.activity.SelectLanguageActivity;
import com.dalvotor.trycan.activity.ShowBigImageActivity;
import com.dalvotor.trycan.activity.VersionUpdateActivity;
import com.dalvotor.trycan.activity.XListViewActivity;
import com.dalvotor.trycan.app.MyApp;
import com.dalvotor.trycan.model.LanguageResponse;
import com.iflytek.cloud.SpeechRecognizer;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** The screens that no other screen starts, each opened by an explicit intent. */
public class UnreachedScreensTest extends AppTestBase {

	/**
	 * `setup` takes the activity through create, start, resume and visible. The window is then
	 * given focus, and the main looper is idled so that work posted during startup runs before the
	 * caller inspects the screen.
	 */
	private static <T extends Activity> T opened(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		controller.windowFocusChanged(true);
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/**
	 * Measures and lays out the whole decor view at exactly 480×800. Adapter views create their
	 * row views only during layout, so `getChildAt` gives rows only after this call. The given
	 * view is returned untouched, which lets a `findViewById` result be wrapped in one expression.
	 */
	private static <T extends ViewGroup> T laidOut(Activity screen, T view) {
		View decor = screen.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		return view;
	}

	/** A finger drag on the list, from one height to another. */
	private static void drag(ListView list, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		// Only a DOWN and an UP are sent, both at x 100 and 100 ms apart, with no MOVE between
		// them, so the list sees the finger jump from `fromY` to `toY` in one step.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	/**
	 * Lays out once so the list has its rows, selects the last row, and lays out again so the
	 * selection scrolls into place. It then drags from y 400 up to y 100, moving the finger up by
	 * 300 px at the bottom of the list.
	 */
	private static void pullUpAtTheEnd(Activity screen, ListView list) {
		laidOut(screen, list).setSelection(list.getCount() - 1);
		laidOut(screen, list);
		drag(list, 400, 100);
	}

	/**
	 * Writes a 40×30 PNG under external storage at `folder/name` and creates missing parent
	 * folders. The bytes are PNG whatever the name's extension, so `b.jpg` below also holds PNG
	 * data.
	 */
	private static File picture(String folder, String name) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	@Test
	public void basicsListShowsTheUsersDirectionsItsSettingButtonOpensThePickerWithTheServersLanguagesAndBackCloses() {
		loggedIn();
		BasicsListActivity screen = opened(BasicsListActivity.class, new Intent(app, BasicsListActivity.class));
		ListView list = laidOut(screen, (ListView) screen.findViewById(R.id.mylistview));
		// The two rows are the logged-in user's language directions; row 0's text must match the
		// first of them.
		assertEquals(2, list.getCount());
		assertEquals(MyApp.getInstance().getUserModel().getLanguageDirections().get(0).getText(),
				((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
		final Intent[] started = new Intent[1];
		// The click is repeated inside `waitFor`, so each attempt starts a new activity and reads
		// that latest intent. The loop ends only when the intent's "lang" bundle holds a non-null
		// "language" list.
		waitFor(() -> {
			click(screen, R.id.setting_button);
			started[0] = shadowOf(screen).getNextStartedActivity();
			return started[0].getBundleExtra("lang").getSerializable("language") != null;
		});
		assertEquals(SelectLanguageActivity.class.getName(), started[0].getComponent().getClassName());
		List<?> languages = (List<?>) started[0].getBundleExtra("lang").getSerializable("language");
		// The picker receives three languages, with the first one's text as given.
		assertEquals(3, languages.size());
		assertEquals("英语", ((LanguageResponse) languages.get(0)).getText());
		click(screen, R.id.back_button);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void myImagesAddsThePicturesPickedInTheSelectorToTheGrid() throws Exception {
		picture("ImageSelector/Pictures", "a.png");
		picture("ImageSelector/Pictures", "b.jpg");
		picture("ImageSelector/Pictures", "c.png");
		MyImageActivity screen = opened(MyImageActivity.class, new Intent(app, MyImageActivity.class));
		click(screen, R.id.addImageButton);
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		// The selector is built from the exact intent the screen started for a result, so it sees
		// the same request.
		ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
		ListView files = laidOut(selector, find(selector.getWindow().getDecorView(), ListView.class));
		// Three rows, one for each picture written above.
		assertEquals(3, files.getCount());
		files.performItemClick(files.getChildAt(0), 0, 0);
		files.performItemClick(files.getChildAt(1), 1, 1);
		// The first `Button` in the selector's view tree, found depth-first, is clicked after two
		// rows are picked, which finishes the selection.
		find(selector.getWindow().getDecorView(), Button.class).performClick();
		// Feeds the selector's result code and intent back to the screen under the original
		// request intent, as the system would on return.
		shadowOf(screen).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
		GridView grid = laidOut(screen, (GridView) screen.findViewById(R.id.imageGridView));
		// Two cells, one for each of the two picked rows.
		assertEquals(2, grid.getCount());
		final ImageView image = (ImageView) grid.getChildAt(1).findViewById(R.id.app_detail_icon);
		// The second cell's image is loaded in the background, so the test waits for a drawable to
		// appear.
		waitFor(() -> image.getDrawable() != null);
	}

	@Test
	public void mySpeechTranslatesWhatItHearsAndItsMicListensAgain() {
		SpeechRecognizer.hear("apple pie");
		MySpeechActivity screen = opened(MySpeechActivity.class, new Intent(app, MySpeechActivity.class));
		View volume = screen.findViewById(R.id.volume_icon);
		// The volume icon starts on `mic_3`; after 2000 ms of looper time it shows `mic_0`, by
		// which point the phrase given to `hear` is the source text.
		assertEquals(R.drawable.mic_3, shadowOf(volume.getBackground()).getCreatedFromResId());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertEquals(R.drawable.mic_0, shadowOf(volume.getBackground()).getCreatedFromResId());
		assertEquals("apple pie", text(screen, R.id.source_text));
		waitFor(() -> "苹果派".equals(text(screen, R.id.result_text)));
		// A new phrase is set before the mic is tapped, so the second result shows that the mic
		// listened again, not that the old text stayed.
		SpeechRecognizer.hear("gift card");
		click(screen, R.id.volume_icon_mic_layout);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		waitFor(() -> "礼品卡".equals(text(screen, R.id.result_text)));
		assertEquals("gift card", text(screen, R.id.source_text));
	}

	@Test
	public void myTranslations1ShowsNoNetworkThenLoadsOnATapAndPage2AfterAnOfflinePullUp() {
		loggedIn();
		online(false);
		MyTranslationActivity1 screen = opened(MyTranslationActivity1.class, new Intent(app, MyTranslationActivity1.class));
		assertEquals(app.getString(R.string.no_internet), text(screen, R.id.empty_text));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
		// Runs work posted within the next 100 ms while still offline, before the network is
		// switched back on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		online(true);
		// Tapping the empty layout reloads; 20 rows are the first page, and the empty layout is
		// then hidden.
		click(screen, R.id.empty_layout);
		final ListView list = (ListView) screen.findViewById(R.id.pull_list);
		waitFor(() -> list.getCount() == 20);
		assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
		// an offline pull-up keeps the page: the next one loads page 2
		online(false);
		pullUpAtTheEnd(screen, list);
		assertEquals(app.getString(R.string.no_internet_scroll), toastText());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		online(true);
		pullUpAtTheEnd(screen, list);
		// 22 is the 20 first-page rows plus two from page 2. A repeated page 1 would not give this
		// count.
		waitFor(() -> list.getCount() == 22);
	}

	@Test
	public void showBigImageShowsThePictureAtItsAddress() throws Exception {
		File file = picture("trycan", "big.png");
		ShowBigImageActivity screen = opened(ShowBigImageActivity.class, new Intent(app, ShowBigImageActivity.class)
				.putExtra("address", "file://" + file.getPath()));
		final ImageView photo = (ImageView) screen.findViewById(R.id.photoView);
		waitFor(() -> photo.getDrawable() != null);
	}

	@Test
	public void versionUpdateDownloadsTheFileWithTheProgressBarReachingTheEnd() throws Exception {
		VersionUpdateActivity screen = opened(VersionUpdateActivity.class, new Intent(app, VersionUpdateActivity.class));
		final ProgressBar bar = (ProgressBar) screen.findViewById(R.id.progressBar1);
		assertEquals(0, bar.getProgress());
		click(screen, R.id.btnUpdate);
		waitFor(() -> bar.getProgress() == 100);
		byte[] file = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), MyApp.apkDirName + "/abc.pak").toPath());
		// "PK" is the two-byte signature that begins a ZIP file.
		assertEquals("PK", new String(file, 0, 2, "ISO-8859-1"));
	}

	@Test
	public void xListViewReloadsOnRefreshAndAddsAPageOnLoadMore() {
		XListViewActivity screen = opened(XListViewActivity.class, new Intent(app, XListViewActivity.class));
		ListView list = (ListView) screen.findViewById(R.id.listView);
		assertEquals(20, list.getCount());
		assertEquals("Test XListView item 1", list.getItemAtPosition(0));
		// After 12500 ms the count is still 20, but row 0 is now "item 22", so the refresh
		// replaced the rows instead of adding to them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(12500));
		assertEquals(20, list.getCount());
		assertEquals("Test XListView item 22", list.getItemAtPosition(0));
		pullUpAtTheEnd(screen, list);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertEquals(40, list.getCount());
		// The second page brings the count to 40. Row 39 is "item 61": the rows run on in order
		// from "item 22", and 22 + 39 = 61.
		assertEquals("Test XListView item 61", list.getItemAtPosition(39));
	}

	/**
	 * Depth-first search in child order. The start view itself counts if it matches, the first
	 * match is returned, and null means no view of that type exists below it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return (T) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
