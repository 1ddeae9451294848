/*
 * Builds a purchase dialog entirely in code: a title, the product name, the price, a balance row
 * with a refresh link, and a pay button. Name and price travel in the arguments Bundle from
 * newInstance and are read back in onCreate. The balance starts at "0" and arrives later through
 * changeBalance. Each setter stores its value and touches its TextView only once that view exists,
 * so it can be called before or after the view is built. User actions leave the dialog through
 * three optional listeners for refresh, pay and cancel; an unset listener is skipped.
 */
package com.dh.platform.channel.yybysdk;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dh.callback.IDHSDKCallback;
import com.dh.logsdk.log.Log;

public class PayDialog extends DialogFragment {
	private TextView tv_name;
	private String proName = "";
	private TextView tv_balance;
	private TextView tv_price;
	private String proPrice = "";
	/**
	 * Kept as a decimal integer string because changeBalance parses it; "0" shows as 0元 until a
	 * real balance is set.
	 */
	private String balance = "0";
	private TextView tv_refresh;
	private Button btn_pay;
	private IDHSDKCallback mCallback;
	private Context context;
	private OnRefreshButtonClicked onRefreshButtonClicked=null;
	private OnPayButtonClicked onPayButtonClicked=null;
	private OnCancelListener onCancelListener = null;
	
	/**
	 * Name and price go into the arguments Bundle so that onCreate can read them back, including
	 * when the framework recreates the fragment from its arguments.
	 */
	public static PayDialog newInstance(String proName,String proPrice){
		PayDialog fragment = new PayDialog();
		Bundle args = new Bundle();
		args.putString("proName",proName);
		args.putSerializable("proPrice",proPrice);
		fragment.setArguments(args);
		return fragment;
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps the stored name, price, balance and listeners across a
		// configuration change; only the views are rebuilt by onCreateView.
		setRetainInstance(true);
		Bundle args = getArguments();
		if (args != null) {
			proName = args.getString("proName","");
			proPrice = args.getString("proPrice","");
		}
	}
	
	 @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        
	    // The title is removed and the window background made transparent before the view is
	    // attached, so the white padded root is the only visible frame.
	    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);  
	    getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);  
	    this.context = inflater.getContext();
	    // At density 2.0 the 20dp padding becomes 40px and the 240dp content width becomes 480px.
	    int padding = dpToPx(inflater.getContext(), 20);
	    int contentWidth = dpToPx(inflater.getContext(), 240);
	    
	    LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rootParams.gravity=Gravity.CENTER;
		LinearLayout linearLayout_Root = new LinearLayout(inflater.getContext());
		linearLayout_Root.setLayoutParams(rootParams);
		linearLayout_Root.setOrientation(LinearLayout.VERTICAL);
		
		linearLayout_Root.setBackgroundResource(android.R.color.white);
		linearLayout_Root.setPadding(padding, padding, padding, padding);
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleParams.gravity=Gravity.CENTER_HORIZONTAL;
		TextView tv_title = new TextView(this.context);
		tv_title.setGravity(Gravity.START);
		
		tv_title.setPadding(0, padding/2, 0, padding/4);
		tv_title.setTextSize(20);
		String themeColor = "#5785B3";
		tv_title.setText(Html.fromHtml("<font color='"+themeColor+"'>"+"购买商品"+"</font>"));
		linearLayout_Root.addView(tv_title, titleParams);
		
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		tv_name = new TextView(context);
		tv_name.setGravity(Gravity.START);
		tv_name.setTextSize(14);
		tv_name.setPadding(0, padding/4, 0, padding/4);
		// Calling the setters here pushes values stored earlier, from the arguments or from calls
		// made before the view existed, into the new TextViews.
		setProName(proName);
		linearLayout_Root.addView(tv_name, rowParams);
		
		tv_price = new TextView(context);
		tv_price.setGravity(Gravity.START);
		tv_price.setTextSize(14);
		tv_price.setPadding(0, padding/4, 0, padding/4);
		setPrice(proPrice);
		linearLayout_Root.addView(tv_price, rowParams);
		
		
		///////////balance add refresh
		LinearLayout.LayoutParams balanceRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		balanceRowParams.gravity=Gravity.CENTER_VERTICAL;
		LinearLayout linearLayout_balance = new LinearLayout(context);
		linearLayout_balance.setLayoutParams(balanceRowParams);
		linearLayout_balance.setOrientation(LinearLayout.HORIZONTAL);
		
		// The balance label and the refresh link each take half the content width, 120dp apiece.
		LinearLayout.LayoutParams halfRowParams = new LinearLayout.LayoutParams(contentWidth/2, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		rowParams.gravity=Gravity.CENTER_VERTICAL;
		tv_balance = new TextView(context);
		tv_balance.setGravity(Gravity.START);
		tv_balance.setTextSize(14);
		tv_balance.setSingleLine(true);
		tv_balance.setPadding(0, padding/4, 0, padding/4);
		changeBalance(balance);
		linearLayout_balance.addView(tv_balance, halfRowParams);
		
		tv_refresh = new TextView(context);
		tv_refresh.setGravity(Gravity.START);
		tv_refresh.setTextSize(14);
		tv_refresh.setPadding(0, padding/4, 0, padding/4);
		tv_refresh.setText(Html.fromHtml("<font color='"+themeColor+"'>"+"刷新余额"+"</font>"));
		linearLayout_balance.addView(tv_refresh, halfRowParams);
		
		linearLayout_Root.addView(linearLayout_balance, balanceRowParams);
		
		/////////////pay button
		
		LinearLayout.LayoutParams payButtonParams = new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
		payButtonParams.topMargin=padding/2;
		payButtonParams.gravity=Gravity.CENTER;
		btn_pay = new Button(context);
		btn_pay.setGravity(Gravity.CENTER);
		btn_pay.setTextSize(16);
		btn_pay.setBackgroundColor(Color.parseColor(themeColor));
		btn_pay.setText(Html.fromHtml("<font color='"+"#FFFFFF"+"'>"+"购买道具"+"</font>"));
		linearLayout_Root.addView(btn_pay, payButtonParams);
		
		// Clicks are only forwarded and the dialog stays open, so the pay listener decides whether
		// to call dismissDialog.
		btn_pay.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onPayButtonClicked != null) {
					onPayButtonClicked.onPay();
				}
			}
		});
		
		tv_refresh.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (onRefreshButtonClicked != null) {
					onRefreshButtonClicked.onRefresh();
				}
				
			}
		});
		return linearLayout_Root;
    }
	 
	 
	
	 @Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	 
	 /**
	  * Runs when the user cancels the dialog, such as with the back key; dismissDialog does not
	  * pass through here, so the cancel listener hears nothing about a programmatic dismissal.
	  */
	 @Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Log.d("支付dialog关闭");
		if (onCancelListener != null) {
			onCancelListener.onCancel();
		}
	}
	 
	 public void showDialog(FragmentManager fragMgr,String tag) {
		 show(fragMgr, tag);
	}
	 /**
	  * Dismisses first, then drops the stored SDK callback so the dialog no longer holds a
	  * reference to it.
	  */
	 public void dismissDialog(){
		 this.dismiss();
		 if (mCallback != null ) {
			 mCallback = null;
		}
	 }
	
	/**
	 * When the view exists, the balance is parsed as an integer and divided by 10 with integer
	 * division, so "125" shows as 12元. A non-integer string makes Integer.valueOf throw
	 * NumberFormatException; before the view exists the value is only stored.
	 */
	public void changeBalance(String balance){
		this.balance = balance;
		if (tv_balance != null) {
			String labelColor = "#5785B3";
			String valueColor = "#ff0000";
			tv_balance.setText(Html.fromHtml("<font color='"+labelColor+"'>"+"账户余额: "+"</font>"+"<font color='"+valueColor+"'>"+Integer.valueOf(balance)/10+"元"+"</font>"));
		}
	}
	
	public void setProName(String proName){
		this.proName = proName;
		if (tv_name != null) {
			String labelColor = "#5785B3";
			String valueColor = "#ff0000";
			tv_name.setText(Html.fromHtml("<font color='"+labelColor+"'>"+"商品名称: "+"</font>"+"<font color='"+valueColor+"'>"+proName+"</font>"));
		}
	}
	
	/**
	 * The price string is shown as given with 元 appended; unlike the balance it is neither parsed
	 * nor scaled.
	 */
	public void setPrice(String price){
		proPrice = price;
		if (tv_price != null) {
			String labelColor = "#5785B3";
			String valueColor = "#ff0000";
			tv_price.setText(Html.fromHtml("<font color='"+labelColor+"'>"+"商品价格: "+"</font>"+"<font color='"+valueColor+"'>"+proPrice+"元"+"</font>"));
		}
	}
	
	public void setCallback(IDHSDKCallback mCallback) {
		this.mCallback = mCallback;
	}

	 /**
	  * Adding 0.5 before truncating rounds positive values to the nearest pixel; at density 1.5,
	  * 15dp gives 22.5 + 0.5 = 23px.
	  */
	 public static int dpToPx(Context context,float dpValue) {
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dpValue * scale + 0.5f);
	    }

    /**
     * Uses the same rounding in reverse; at density 1.5, 45px gives 30.5, truncated to 30dp.
     */
    public static int pxToDp(Context context,float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    
    public void setOnRefreshButtonClicked(OnRefreshButtonClicked onRefreshButtonClicked){
    	this.onRefreshButtonClicked = onRefreshButtonClicked;
    }
    public void setOnPayButtonClicked(OnPayButtonClicked onPayButtonClicked){
    	this.onPayButtonClicked = onPayButtonClicked;
    }
    
    /**
     * Each setter replaces any earlier listener, and passing null turns the matching action into a
     * no-op.
     */
    public interface OnRefreshButtonClicked{
    	void onRefresh();
    }
    
    public interface OnPayButtonClicked{
    	void onPay();
    }
    
    public interface OnCancelListener{
        void onCancel();
    }
    public void setOnCancelListener(OnCancelListener onCancelListener){
        this.onCancelListener = onCancelListener;
    }

}
