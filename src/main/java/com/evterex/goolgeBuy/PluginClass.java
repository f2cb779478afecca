/*
 * Bridges native game code to an in-app billing helper, and reports purchases back to native code
 * through paySucc. The constructor records itself as a static instance along with its activity,
 * and the static entry points reach that activity through getPluginClass(). callLaunchPurchaseFlow
 * starts a purchase for a SKU. Reduction scans purchase history and passes one matching SKU to
 * buySucc, which hands it to paySucc on the UI thread.
 */
package com.evterex.goolgeBuy;

import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.evterex.farmlegend.AppActivity;
import com.tjbaobao.gitee.billing.GoogleBillingUtil;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PluginClass {

	private static int videoCode;
	private static final String TAG = "PluginClass";
	Cocos2dxActivity mActivity;

	public Cocos2dxActivity getMainActivity()
	{
		return mActivity;
	}

	/**
	 * Set only by the constructor, so a PluginClass must be created before callLaunchPurchaseFlow
	 * or Reduction run, or getPluginClass() returns null.
	 */
	private static PluginClass pluginClass;//custom object

	public static PluginClass getPluginClass()
	{
		return pluginClass;
	}

	public PluginClass (Cocos2dxActivity activity, String huaweiID, String huaweiKey) {
		pluginClass = this;

		mActivity = activity;



	}


	public void onActivityResult(int requestCode, int responseCode, Intent data) {
		//nothing
	}

	public void onDestroy() {

	}

	public static void callLaunchPurchaseFlow (String str) {
		System.out.println("callLaunchPurchaseFlow:"+str);
		GoogleBillingUtil.getInstance().purchaseInApp(getPluginClass().getMainActivity(), str);
	}

	public static void Reduction(){
		// The callback runs later; a null list does nothing, and only a purchase with the listed
		// SKU is reported with re set to true and then consumed.
		GoogleBillingUtil.getInstance().queryPurchaseHistoryAsyncInApp(new PurchaseHistoryResponseListener() {

			@Override
			public void onPurchaseHistoryResponse(int responseCode, List<Purchase> list) {
				if(list!=null){
					for (Purchase p: list) {
						System.out.println("11111111111 = "+p.getSku());
						if("toyland.journey.removead3.99".equals(p.getSku())){
							int p1=GoogleBillingUtil.getInstance().getInAppPositionBySku(p.getSku());
							System.out.println("3333333333 = "+p1);
							buySucc(p.getSku(),true);
							GoogleBillingUtil.getInstance().consumeAsyncInApp(getPluginClass().getMainActivity(), p.getSku());
						}
					}
				}

			}
		});
	}

	public static void buySucc(final String val,final boolean re) {
		System.out.println("callLaunchPurchaseFlow buy succ"+val);

		// Posting through AppActivity.APPactivity makes paySucc run on the UI thread rather than
		// the caller's thread, such as the billing callback.
		AppActivity.APPactivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(val.equals("toyland.journey.package39.99")||val.equals("toyland.journey.package11.99")||val.equals("toyland.journey.package139.99")
				||val.equals("toyland.journey.package69.99")||val.equals("toyland.journey.packagegold39.99")||val.equals("toyland.journey.package13.99")||val.equals("toyland.journey.package6.99")||val.equals("toyland.journey.package1.39")){

				}else if(val.equals("toyland.journey.removead3.99")){
				}
				// Reached for every SKU, since neither branch above returns or changes val.
				paySucc(val,re);
			}
		});
	}

	public static void showLog(String str){
		System.out.println("show long "+str);
	}

	public static native void paySucc(String str,boolean re);

}
