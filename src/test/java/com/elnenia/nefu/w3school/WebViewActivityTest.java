/*
 * Robolectric tests for the main screen, which loads bundled w3school pages from the assets into a
 * WebView. Around it sit navigation, zoom, about and exit buttons, a sliding drawer and an ad
 * banner. setUp builds a fresh WebViewActivity before each test, and the click, press and idle
 * helpers drive it the way a user would. Page history is faked by pushing entries onto the
 * ShadowWebView. ZoomCountingWebView replaces that shadow in one test so zoom calls can be
 * counted, and the exit paths are checked through the toast they show and the activity's finishing
 * state.
 */
package com.elnenia.nefu.w3school;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Scanner;
import net.youmi.android.banner.AdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	/**
	 * INDEX and PAGE2 are the URLs the WebView sees for two bundled pages; PAGE2 is the page
	 * index.html links to, as the launch test checks.
	 */
	private static final String PAGES = "w3school/www.w3school.com.cn/";
	private static final String INDEX = "file:///android_asset/" + PAGES + "index.html";
	private static final String PAGE2 = "file:///android_asset/" + PAGES + "html.html";
	private WebViewActivity activity;
	private WebView webView;

	/** Counts the zoom calls that the web engine would carry out. */
	@Implements(WebView.class)
	public static class ZoomCountingWebView extends ShadowWebView {
		int zoomIns;
		int zoomOuts;

		@Implementation
		protected boolean zoomIn() {
			// Pre-increment counts every call and makes the method always report true, as a zoom
			// that took effect would.
			return ++zoomIns > 0;
		}

		@Implementation
		protected boolean zoomOut() {
			return ++zoomOuts > 0;
		}
	}

	@Before
	public void setUp() {
		// setup drives the activity through create, start, resume and visible, so the layout, the
		// ads and the first page load are all done before each test runs.
		activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		webView = activity.findViewById(R.id.webview);
	}

	@Test
	public void launchOpensOfflineIndexWithSettingsAndAds() throws Exception {
		assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
		try (InputStream in = activity.getAssets().open(PAGES + "index.html")) {
			// The \A delimiter matches only at the start of input, so next returns the whole file
			// as one token.
			String index = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			assertTrue(index.contains("href=\"html.html\""));
			// Opening html.html and closing it at once only proves the link target is bundled;
			// open throws an IOException if it is missing.
			activity.getAssets().open(PAGES + "html.html").close();
		}
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().supportZoom());
		assertTrue(webView.getSettings().getBuiltInZoomControls());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		LinearLayout adLayout = activity.findViewById(R.id.adLayout);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		// The SpotManager stub logs exactly this tag and message, so a matching entry shows
		// loadSpotAds was called during setup.
		assertTrue(ShadowLog.getLogsForTag("SpotManager").stream().anyMatch(l -> l.msg.equals("loadSpotAds")));
		assertFalse(drawer().isOpened());
	}

	@Test
	public void prevAndNextWalkThePageHistory() {
		// The shadow's history starts empty; after two pushes the WebView is on PAGE2 with one
		// page behind it.
		shadowOf(webView).pushEntryToHistory(INDEX);
		shadowOf(webView).pushEntryToHistory(PAGE2);
		click(R.id.btn_prev);
		assertEquals(INDEX, webView.getUrl());
		click(R.id.btn_next);
		assertEquals(PAGE2, webView.getUrl());
	}

	@Test
	public void prevOnTheFirstPageDoesNothing() {
		shadowOf(webView).pushEntryToHistory(INDEX);
		click(R.id.btn_prev);
		// With a single entry the button must not call goBack at all, and it must not finish the
		// activity either.
		assertEquals(0, shadowOf(webView).getGoBackInvocations());
		assertEquals(INDEX, webView.getUrl());
		assertFalse(activity.isFinishing());
	}

	@Test
	@Config(shadows = ZoomCountingWebView.class)
	public void zoomButtonsZoomThePage() {
		ZoomCountingWebView zoom = Shadow.extract(webView);
		click(R.id.btn_zoomin);
		assertEquals(1, zoom.zoomIns);
		click(R.id.btn_zoomout);
		assertEquals(1, zoom.zoomOuts);
		// zoomIns still at 1 shows the zoom-out button does not also zoom in.
		assertEquals(1, zoom.zoomIns);
	}

	@Test
	public void aboutButtonStartsAboutScreen() {
		click(R.id.btn_about);
		assertEquals(AboutActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitButtonToastsLearningTimeAndFinishes() {
		click(R.id.btn_exit);
		// The pattern wants two digits each for hours, minutes and seconds, so values under ten
		// must be zero-padded.
		assertTrue(ShadowToast.getTextOfLatestToast().matches(
				"本次学习时间为:\n\\d\\d小时\\d\\d分\\d\\d秒\n继续努力啊！O\\(∩_∩\\)O"));
		assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void learningTimeIsHoursMinutesSecondsSinceStart() throws Exception {
		// setAccessible lets the test write the field even if it is private; renaming the field
		// makes getDeclaredField throw NoSuchFieldException.
		Field beginTime = WebViewActivity.class.getDeclaredField("beginTime");
		beginTime.setAccessible(true);
		// Backdating the start by 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the
		// toast must read 01小时02分05秒. The click takes far less than a second, so the seconds
		// cannot roll over to 06.
		beginTime.setLong(activity, System.currentTimeMillis() - 3725000);
		click(R.id.btn_exit);
		assertEquals("本次学习时间为:\n01小时02分05秒\n继续努力啊！O(∩_∩)O", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyGoesBackThenAsksThenExits() throws Exception {
		shadowOf(webView).pushEntryToHistory(INDEX);
		shadowOf(webView).pushEntryToHistory(PAGE2);
		press(KeyEvent.KEYCODE_BACK);
		assertEquals(INDEX, webView.getUrl());
		// The first back press only steps back in history and shows no toast.
		assertNull(ShadowToast.getLatestToast());
		press(KeyEvent.KEYCODE_BACK);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The one-second wait keeps the third press inside the window that opens with the second
		// press; the next test shows that waiting 2.1 s only asks again.
		Thread.sleep(1000);
		press(KeyEvent.KEYCODE_BACK);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("本次学习时间为:"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void secondBackPressAfterTwoSecondsOnlyAsksAgain() throws Exception {
		press(KeyEvent.KEYCODE_BACK);
		Thread.sleep(2100);
		press(KeyEvent.KEYCODE_BACK);
		// Two toasts, the latest being the prompt, mean the window had expired, so the second
		// press asked again instead of exiting.
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuKeyOpensAndClosesTheDrawer() {
		press(KeyEvent.KEYCODE_MENU);
		assertTrue(drawer().isOpened());
		press(KeyEvent.KEYCODE_MENU);
		assertFalse(drawer().isOpened());
	}

	@Test
	public void drawerHandleIconFollowsTheDrawer() {
		click(R.id.handle);
		// idle lets the drawer's animation and its open and close callbacks run; the handle image
		// is only swapped after that.
		idle();
		assertTrue(drawer().isOpened());
		assertEquals(R.drawable.close_box, boxImage());
		click(R.id.handle);
		idle();
		assertFalse(drawer().isOpened());
		assertEquals(R.drawable.open_box, boxImage());
	}

	@Test
	public void closingTheAdHidesBannerAndCloseButton() {
		click(R.id.adclose);
		assertEquals(View.GONE, activity.findViewById(R.id.adLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.adclose).getVisibility());
	}

	private SlidingDrawer drawer() {
		return activity.findViewById(R.id.slidingdrawer);
	}

	private int boxImage() {
		ImageView box = activity.findViewById(R.id.box_img);
		// getCreatedFromResId gives the drawable resource the image was set from, so the test
		// compares resource ids rather than bitmaps.
		return shadowOf(box.getDrawable()).getCreatedFromResId();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void press(int keyCode) {
		View decor = activity.getWindow().getDecorView();
		// Dispatching both down and up through the decor view sends a whole key press down the
		// normal path, so the activity sees it whether it handles key down, key up or a view
		// listener.
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	private void idle() {
		// idleFor moves the paused main looper's clock ahead three seconds and runs all posted and
		// delayed work due in that span, such as drawer animations.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}
}
