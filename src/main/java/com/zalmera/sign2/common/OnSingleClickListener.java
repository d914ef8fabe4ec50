/*
 * Same debounce with a 600 ms window, and onClick is final, so subclasses implement only
 * onSingleClick.
 */
package com.zalmera.sign2.common;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

	private static final long MIN_CLICK_INTERVAL=600; //millisecond, 0.6초간 더블클릭 금지

	private long mLastClickTime = 0;

	public abstract void onSingleClick(View v);

	@Override
	public final void onClick(View v) {
		long currentClickTime= SystemClock.uptimeMillis();
		long elapsedTime=currentClickTime-mLastClickTime;

		if(elapsedTime<=MIN_CLICK_INTERVAL){
			return;
		}
		// Only accepted clicks update this: of clicks at t, t+500 and t+700 ms, the last one
		// passes.
		mLastClickTime=currentClickTime;
		onSingleClick(v);
	}

}
