/*
 * Robolectric tests for the about screen, which each test reaches the way a user does. setUp
 * builds the main WebViewActivity, clicks its about button and builds AboutActivity from the
 * intent that click started. Each test then clicks one control on the about screen. It checks
 * either that the activity is finishing or what the next intent it started carries, read through
 * its Robolectric shadow.
 */
package com.elnenia.nefu.w3school;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	private AboutActivity about;

	@Before
	public void setUp() {
		WebViewActivity main = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		main.findViewById(R.id.btn_about).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so the about screen is
		// built from exactly what the button sent, extras included.
		Intent started = shadowOf(main).getNextStartedActivity();
		about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
	}

	@Test
	public void aboutScreenShowsBackWeiboAndShare() {
		for (int id : new int[] {R.id.tv_back, R.id.weibo, R.id.iv_share}) {
			assertEquals(View.VISIBLE, about.findViewById(id).getVisibility());
		}
		TextView back = about.findViewById(R.id.tv_back);
		assertEquals(about.getString(R.string.STR_BACK), back.getText().toString());
	}

	@Test
	public void backTextFinishesAbout() {
		about.findViewById(R.id.tv_back).performClick();
		// isFinishing turns true as soon as finish has been called, so this proves the back text
		// calls finish without waiting for the activity to be destroyed.
		assertTrue(about.isFinishing());
	}

	@Test
	public void weiboOpensTheAuthorsProfile() {
		about.findViewById(R.id.weibo).performClick();
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://profile.example/sample_author"), intent.getData());
	}

	@Test
	public void shareStoresTheIconAndSendsIt() {
		about.findViewById(R.id.iv_share).performClick();
		Intent share = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/*", share.getType());
		Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// A content scheme shows the icon was stored through a content provider and is passed by
		// URI, not as a file path.
		assertEquals("content", image.getScheme());
		assertEquals("选择分享方式", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("我在使用一款很有用的软件"));
		// A second share must store the icon again and hand out a new content URI rather than
		// reuse the first one.
		about.findViewById(R.id.iv_share).performClick();
		Uri second = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
		assertNotEquals(image, second);
	}

	@Test
	public void shareStillSendsTheTextWhenTheImageCannotBeStored() {
		// A media store that takes the row but refuses the image file, so insertImage returns null.
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
			public String getType(Uri u) { return null; }
			public Uri insert(Uri u, ContentValues v) { return Uri.withAppendedPath(u, "1"); }
			public int delete(Uri u, String s, String[] a) { return 1; }
			public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		});
		about.findViewById(R.id.iv_share).performClick();
		Intent share = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Losing the image drops only the stream extra; the action and text must still go out.
		assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("我在使用一款很有用的软件"));
	}
}
