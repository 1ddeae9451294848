/*
 * Shows a full-screen splash image that fades in over three seconds, then opens the game activity
 * whose class name comes from the framework config, and finishes. The static mActivity marks the
 * first splash instance. A later instance, created while mActivity is set, hands its intent to
 * YSDKApi and finishes at once. The first instance also initializes YSDKApi and forwards its own
 * launch intent.
 */
package com.dh.platform.channel.yybysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHResourceUtils;
import com.dh.logsdk.log.Log;
import com.dh.platform.keys.ChannelKeys;
import com.tencent.ysdk.api.YSDKApi;

public class SplashActivity extends Activity {
	private Class<?> mainClass = null;
	private ImageView image = null;
	/**
	 * Set only after the game activity has been started, which lets onDestroy tell a handoff apart
	 * from an early close.
	 */
	private boolean gameStarted = false;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DHFramework.DHConfig config = DHFramework.getInstance().getConf(this);
		// If the class is not found, mainClass stays null and the splash never leaves.
		String className = config.DATA.getString(ChannelKeys.DhPlatformScheme.gameActivityName);
		try {
			mainClass = Class.forName(className);
		} catch (Exception e) {
			new DHException(e).log();
		}

		image = new ImageView(this);
		image.setBackgroundDrawable(getResources().getDrawable(
				DHResourceUtils.getDrawable("plugin_splash", this)));
		setContentView(image);

		Log.e("1");
		if (mActivity != null && !mActivity.equals(this)) {
			Log.e("2");
			Log.d("Warning!Reduplicate game activity was detected.Activity will finish immediately.");
			YSDKApi.handleIntent(getIntent());
			finish();
		} else {
			Log.e("3");
			Log.e(this.toString());
			try {
				// An exception from YSDKApi.onCreate is only printed, so the splash still forwards
				// the intent and goes on to the game.
				YSDKApi.onCreate(this);
			}catch (Exception e){
				e.printStackTrace();
			}
			Log.e(getIntent().toString());
			YSDKApi.handleIntent(getIntent());
			// Set only on the first instance; once it has started the game it outlives this activity
			// until the game's onDestroy clears it.
			mActivity = this;
			appendAnimation();
		}
	}

	static Activity mActivity = null;

	private void appendAnimation() {
		// Fades once from transparent to opaque over 3000 ms; with a repeat count of 0 the reverse
		// mode never applies, and the end callback starts the game.
		AlphaAnimation ani = new AlphaAnimation(0f, 1f);
		ani.setRepeatMode(Animation.REVERSE);
		ani.setRepeatCount(0);
		ani.setDuration(3000);
		image.setAnimation(ani);
		ani.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				startGameActivity();
			}
		});
	}

	/**
	 * With no loaded class the splash logs and stays on screen, because finish is reached only
	 * after the game has been started.
	 */
	private void startGameActivity() {
		if (mainClass != null) {
			Intent intent = new Intent(SplashActivity.this, mainClass);
			startActivity(intent);
			gameStarted = true;
			finish();
		} else {
			Log.d("gameActivity读取失败");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A splash that closes before it starts the game must not pass for a running game.
		if (mActivity == this && !gameStarted) {
			mActivity = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YSDKApi.handleIntent(intent);
	}
}
