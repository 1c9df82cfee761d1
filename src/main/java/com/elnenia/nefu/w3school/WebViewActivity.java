/*
 * Displays the W3School pages bundled in the app's assets inside a WebView held in landscape, with
 * an ad banner, a sliding drawer of navigation and zoom buttons, and a report of time spent when
 * the screen closes. onCreate fills every view field and records beginTime before any listener can
 * fire, and onClick dispatches button clicks by comparing the view with those fields. The back key
 * walks the page history first. Only when no page is left does a second press within two seconds
 * reach exit, which shows the elapsed time and finishes.
 */
package com.elnenia.nefu.w3school;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.Toast;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;
import net.youmi.android.spot.SpotManager;

/**
 * Shows the offline W3School pages in a web view.
 */
public class WebViewActivity extends Activity implements View.OnClickListener {
	private WebView mWebview;
	private ImageView mOpenButton;
	private SlidingDrawer mSlidingDrawer;
	private ImageView mExitButton;
	private ImageView mPrevButton;
	private ImageView mNextButton;
	private ImageView mZoomInButton;
	private ImageView mZoomOutButton;
	private ImageView mAboutButton;
	/**
	 * Time of the last back press that showed the exit hint. Starting at 0 means the first such
	 * press always shows the hint, since the current time is far more than two seconds past zero.
	 */
	private long exitTime = 0;
	private long beginTime = 0;
	private ImageView mCloseAdImageView;
	private LinearLayout adLayout;
	private static int times = 0; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_web_view);
		// initialize ADs
		AdManager.getInstance(this).init("YOUR_APP_ID",
				"YOUR_APP_SECRET", false);
		// The banner sits inside adLayout so the close button can hide it by hiding that
		// container.
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adLayout.addView(adView);
		// 缓存广告
		SpotManager.getInstance(this).loadSpotAds();
		// 初始化关闭按钮
		mCloseAdImageView = (ImageView) findViewById(R.id.adclose);
		mCloseAdImageView.setOnClickListener(this);
		// 记录当前时间
		beginTime = System.currentTimeMillis();
		// initialize webview
		initWebView();
		initMenuButton();
		initSlidingDrawer();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏显示
	}

	private void initSlidingDrawer() {
		mSlidingDrawer = (SlidingDrawer) findViewById(R.id.slidingdrawer);
		mOpenButton = (ImageView) findViewById(R.id.box_img);
		mSlidingDrawer
				.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener() {
					@Override
					public void onDrawerOpened() {
						mOpenButton.setImageResource(R.drawable.close_box);
					}
				});
		mSlidingDrawer
				.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener() {
					public void onDrawerClosed() {
						mOpenButton.setImageResource(R.drawable.open_box);
					}
				});

	}

	private void initMenuButton() {
		mExitButton = (ImageView) findViewById(R.id.btn_exit);
		mExitButton.setOnClickListener(this);
		mPrevButton = (ImageView) findViewById(R.id.btn_prev);
		mPrevButton.setOnClickListener(this);
		mNextButton = (ImageView) findViewById(R.id.btn_next);
		mNextButton.setOnClickListener(this);
		mAboutButton = (ImageView) findViewById(R.id.btn_about);
		mAboutButton.setOnClickListener(this);
		mZoomInButton = (ImageView) findViewById(R.id.btn_zoomin);
		mZoomInButton.setOnClickListener(this);
		mZoomOutButton = (ImageView) findViewById(R.id.btn_zoomout);
		mZoomOutButton.setOnClickListener(this);
	}

	private void initWebView() {
		// asset/w3school direction
		mWebview = (WebView) findViewById(R.id.webview);
		// load url
		mWebview.loadUrl("file:///android_asset/w3school/www.w3school.com.cn/index.html");
		initWebSetting();
		// wide screen
		mWebview.getSettings().setUseWideViewPort(true);
		// Setting any WebViewClient keeps clicked links loading inside this WebView instead of
		// handing them to a browser; the override only passes through to the default.
		mWebview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
		});
		// 100 means the page starts at 100 percent scale.
		mWebview.setInitialScale(100);
	}

	private void initWebSetting() {
		WebSettings mWebSettings = mWebview.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setSupportZoom(true);
		mWebSettings.setBuiltInZoomControls(true);
		// Pinch zoom stays on while the built-in on-screen zoom controls are hidden; the drawer's
		// zoom buttons call zoomIn and zoomOut instead.
		mWebSettings.setDisplayZoomControls(false);
	}

	@Override
	public void onClick(View view) {
		if (view.equals(mExitButton)) {
			exit();
		} else if (view.equals(mPrevButton)) {
			webviewGoPrev();
		} else if (view.equals(mNextButton)) {
			webviewGoNext();
		} else if (view.equals(mAboutButton)) {
			Intent intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
		} else if (view.equals(mZoomInButton)) {
			mWebview.zoomIn();
		} else if (view.equals(mZoomOutButton)) {
			mWebview.zoomOut();
		} else if (view.equals(mCloseAdImageView)) {
			// Hiding the container removes the banner from the layout, and the close button is
			// hidden with it so it cannot be pressed again.
			adLayout.setVisibility(View.GONE);
			mCloseAdImageView.setVisibility(View.GONE);
		}
	}

	private void webviewGoPrev() {
		// Prev and next both check the history first, so each does nothing at its end of the
		// history.
		if (mWebview.canGoBack()) {
			mWebview.goBack();
		}
	}

	private void webviewGoNext() {
		if (mWebview.canGoForward()) {
			mWebview.goForward();
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu key toggles the drawer here; returning false stops the system options menu from
		// being shown.
		switchMenuVisible();
		return false;
	}

	private void switchMenuVisible() {
		if (mSlidingDrawer.isOpened()) {
			mSlidingDrawer.animateClose();
		} else {
			mSlidingDrawer.animateOpen();
		}
	}

	/**
	 * 监听按键事件进行全局控制
	 * 
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// While the page history has an entry, Back only navigates back and never starts the exit
		// countdown.
		if (KeyEvent.KEYCODE_BACK == keyCode && mWebview.canGoBack()) {
			mWebview.goBack();
			return ret;
		}
		// Example: with exitTime 0, a press at 10000 ms is 10000 ms later, so the hint shows and
		// exitTime becomes 10000. A press at 11500 is 1500 ms later and exits, while one at 12500
		// is 2500 ms later and shows the hint again.
		if (KeyEvent.KEYCODE_BACK == keyCode
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// a second back press within two seconds exits
			if ((System.currentTimeMillis() - exitTime) > 2 * 1000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				exit();
			}
		} else {
			// Keys other than Back, and a Back event that is not a key-down, get the default
			// Activity handling.
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;

	}

	private void exit() {
		Log.e("exit", "exit");
		// The application context lets the toast stay on screen after finish closes this activity.
		Toast.makeText(getApplicationContext(),
				"本次学习时间为:\n" + getLearningTime() + "\n继续努力啊！O(∩_∩)O",
				Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * provides function to count time
	 * 
	 * @return the time since the activity was created, as hours, minutes and seconds
	 */
	private String getLearningTime() {
		// 记录当前时间
		long endTime = System.currentTimeMillis();
		// 计算二者之差
		long mistiming = endTime - beginTime;
		// 格式化输出
		// 天数, 一天 86400000 毫秒
		long day = mistiming / (1000 * 60 * 60 * 24);
		// 小时数, 系统时间 一小时 3600000
		long hour = (mistiming - day * (1000 * 60 * 60 * 24))
				/ (1000 * 60 * 60);
		// 分钟数, 系统时间一分钟 60000
		long minute = (mistiming - day * (1000 * 60 * 60 * 24) - hour
				* (1000 * 60 * 60)) / (60 * 1000);
		// 秒数 1000;
		long second = (mistiming - day * (1000 * 60 * 60 * 24) - hour
				* (1000 * 60 * 60) - minute * (60 * 1000)) / (1000);
		long milliSecond = mistiming - day * (1000 * 60 * 60 * 24) - hour
				* (1000 * 60 * 60) - minute * (60 * 1000) - second * 1000;
		String strDay;
		String strHour;
		String strMinute;
		String strSecond;
		String strMilliSecond;
		// Each field below 10 gets a leading zero so it prints as two digits, e.g. 7 becomes 07.
		if (day < 10) {
			strDay = "0" + day;
		} else
			strDay = day + "";
		if (hour < 10) {
			strHour = "0" + hour;
		} else
			strHour = hour + "";
		if (minute < 10) {
			strMinute = "0" + minute;
		} else
			strMinute = minute + "";
		if (second < 10) {
			strSecond = "0" + second;
		} else
			strSecond = second + "";
		if (milliSecond < 10) {
			strMilliSecond = "0" + milliSecond;
		} else
			strMilliSecond = milliSecond + "";
		if (milliSecond < 100) {
			strMilliSecond = "0" + strMilliSecond;
		} else
			strMilliSecond = strMilliSecond + "";
		// Hours are the remainder after whole days are taken out, so the field runs from 0 to 23.
		// For 3723500 ms this gives day 0, hour 1, minute 2 and second 3, and returns 01小时02分03秒.
		return strHour + "小时" + strMinute + "分" + strSecond + "秒";
		
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
