/*
 * Shows the about screen and sends every click on its views through this activity's single
 * onClick. The back label finishes the screen. The profile button opens a web page in whichever
 * app handles viewing it. The share image hands the launcher icon and a recommendation text to a
 * send chooser. onCreate has to look up the views and register the listener before any click can
 * be matched.
 */
package com.elnenia.nefu.w3school;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class AboutActivity extends Activity implements View.OnClickListener {
	private TextView mBackTextView;
	private Button mWeibo;
	private ImageView mShareButton;
	private TextView mAtMeTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about);
		mBackTextView = (TextView) findViewById(R.id.tv_back);
		mWeibo = (Button) findViewById(R.id.weibo);
		mShareButton = (ImageView) findViewById(R.id.iv_share);
		mAtMeTextView =  (TextView) findViewById(R.id.weibo);
		//set listener
		mBackTextView.setOnClickListener(this);
		mAtMeTextView.setOnClickListener(this);
		mWeibo.setOnClickListener(this);
		mShareButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		// Each branch compares the clicked view with a stored field, so a view that matches none
		// of them is ignored.
		if (view.equals(mBackTextView)) {
			finish();
		} else if (view.equals(mWeibo)) {
			Uri uri = Uri
					.parse("http://profile.example/sample_author");
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} else if(view.equals(mShareButton)){
			share();
		}
	}
	/**
	 * enable to share message
	 */
	private void share(){
		// The cast below assumes the launcher drawable is a BitmapDrawable; any other drawable
		// type would throw ClassCastException.
		Drawable	drawable = getResources().getDrawable(R.drawable.ic_launcher);
		if(null != drawable){
			Bitmap bm = ((BitmapDrawable)drawable).getBitmap();
			// The bitmap goes into the shared media store so the receiving app can read it through
			// the returned content URI; each share adds another stored image. When storing fails the
			// URI is null and only the text is shared.
			String url =MediaStore.Images.Media.insertImage(getContentResolver(), bm, "title", null);
			Uri screenshotUri   = url == null ? null : Uri.parse( url );
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM,  screenshotUri );
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
			share.putExtra(Intent.EXTRA_TEXT, "我在使用一款很有用的软件：W3School :可以免费离线学习各种Web技术。其中包括W3C的标准技术：HTML、XHTML、CSS、XML 。以及其他的技术，诸如JavaScript、PHP、ASP、SQL等等。推荐你也下载。作者：@sample_author");  
			// NEW_TASK starts the receiving app's screen in its own task rather than in this
			// activity's task.
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(share);
		}
	}
}
