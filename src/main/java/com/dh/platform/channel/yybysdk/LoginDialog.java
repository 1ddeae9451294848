/*
 * Builds, in code, a title and two fixed-width buttons in a white, padded vertical LinearLayout.
 * Sizes are converted with PayDialog.dpToPx. Each button dismisses the dialog first and then, if a
 * listener is set, passes it the button's ePlatform. With no listener, a click only closes the
 * dialog.
 */
package com.dh.platform.channel.yybysdk;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ysdk.framework.common.ePlatform;

/**
 * Login choice dialog built in code without XML, as PayDialog is: a QQ and a WeChat button. A
 * click closes it and hands the chosen platform to the listener; the dialog itself signs no one in.
 */
public class LoginDialog extends DialogFragment {
	/**
	 * Null until setOnButtonClicked; a click before that reaches no one.
	 */
	private OnButtonClicked onButtonClicked = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Window features must be requested before the dialog's content is set, which is why this
		// runs here in onCreateView.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// A 20 dp unit for padding and a 240 dp button width, both converted to pixels for this
		// context's density.
		int padding = PayDialog.dpToPx(inflater.getContext(), 20);
		int contentWidth = PayDialog.dpToPx(inflater.getContext(), 240);

		LinearLayout linearLayout_Root = new LinearLayout(inflater.getContext());
		linearLayout_Root.setOrientation(LinearLayout.VERTICAL);
		linearLayout_Root.setBackgroundResource(android.R.color.white);
		linearLayout_Root.setPadding(padding, padding, padding, padding);

		TextView tv_title = new TextView(inflater.getContext());
		// Derived from the 20 dp unit: 10 dp above the title and 5 dp below.
		tv_title.setPadding(0, padding/2, 0, padding/4);
		tv_title.setTextSize(20);
		tv_title.setTextColor(Color.parseColor("#5785B3"));
		tv_title.setText("选择登录方式");
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleParams.gravity=Gravity.CENTER_HORIZONTAL;
		linearLayout_Root.addView(tv_title, titleParams);

		// Call order fixes the on-screen order, ePlatform.QQ above ePlatform.WX. Each button's top
		// margin is half the unit, 10 dp.
		addButton(linearLayout_Root, "QQ登录", "#12B7F5", ePlatform.QQ, contentWidth, padding/2);
		addButton(linearLayout_Root, "微信登录", "#1AAD19", ePlatform.WX, contentWidth, padding/2);
		return linearLayout_Root;
	}

	/**
	 * type is final so the click listener can capture it.
	 */
	private void addButton(LinearLayout root, String text, String color, final ePlatform type, int width, int topMargin) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.topMargin=topMargin;
		lp.gravity=Gravity.CENTER;
		Button button = new Button(root.getContext());
		button.setGravity(Gravity.CENTER);
		button.setTextSize(16);
		button.setTextColor(Color.WHITE);
		button.setBackgroundColor(Color.parseColor(color));
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before notifying means the dialog is closed even if the listener
				// throws or is absent.
				dismiss();
				if (onButtonClicked != null) {
					onButtonClicked.onClicked(type);
				}
			}
		});
		root.addView(button, lp);
	}

	public void setOnButtonClicked(OnButtonClicked onButtonClicked) {
		this.onButtonClicked = onButtonClicked;
	}

	public interface OnButtonClicked {
		void onClicked(ePlatform type);
	}
}
