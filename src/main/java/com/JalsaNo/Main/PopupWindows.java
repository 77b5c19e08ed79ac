/*
 * Wraps an Android PopupWindow together with the Context that created it, forwarding content
 * views, the dismiss listener and dismiss calls to it. The constructor installs a touch
 * interceptor so that a touch outside the popup dismisses it and consumes the event. All other
 * touches return false and pass on to normal handling.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindows {

	public final Context context;
	public final PopupWindow popupWindow;

	public PopupWindows(Context context) {
		this.context = context;
		popupWindow = new PopupWindow(context);
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}
	
	public void setBackgroundDrawable(Drawable background) {
	}
	
	public void setContentView(View root) {
		popupWindow.setContentView(root);
	}
	public void setContentView(int layoutResID) {
		// Inflates with a null parent, so the root's layout parameters from the XML are not
		// applied, then hands the view to the View overload.
		LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setContentView(inflator.inflate(layoutResID, null));
	}
	
	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		popupWindow.setOnDismissListener(onDismissListener);
	}

}
