/*
 * Debounces clicks: a click within 1500 ms of the last accepted one is ignored, and others reach
 * onApprovalClick.
 */
package com.zalmera.sign2.common;

import android.os.SystemClock;
import android.view.View;

public abstract class OnApprovalClickListener implements View.OnClickListener {

	private static final long MIN_CLICK_INTERVAL=1500; //millisecond, 1.5초간 더블클릭 금지

	private long mLastClickTime = 0;

	public abstract void onApprovalClick(View v);

	@Override
	public void onClick(View v) {
		long currentClickTime= SystemClock.uptimeMillis();
		long elapsedTime=currentClickTime-mLastClickTime;

		if(elapsedTime<=MIN_CLICK_INTERVAL){
			return;
		}
		// Rejected clicks never move this timestamp, so the window counts from the last accepted
		// click.
		mLastClickTime=currentClickTime;
		onApprovalClick(v);
	}

}
