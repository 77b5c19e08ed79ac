package android.os;

import android.content.Context;

/**
 * Wraps a sub-display service. Public drawing calls return ERROR_NO_ERROR or
 * ERROR_REMOTE_EXCEPTION. Event registration returns true only if the remote call did not throw.
 */
public class SublcdManager {
	public static final String START_PTT_ACTION = "com.android.action.START_PTT";
	public static final String INPUT_METHOD_ACTION = "com.android.action.START_INPUT_METHOD";
	public static final String INPUT_FINISHED_ACTION = "com.android.action.INPUT_FINISHED";
	public static final String KEYCODE_SURE_ACTION = "com.android.action.KEYCODE_SURE";
	public static final String KEYCODE_BACKWARD_ACTION = "com.android.action.KEYCODE_BACKWARD";
	public static final String KEYCODE_FORWARD_NEW_ACTION = "com.android.action.KEYCODE_FORWARD_NEW";
	public static final String KEYCODE_FUNC_ACTION = "android.intent.action.FUNC.down";
	public static final String KEYCODE_BACK_ACTION = "com.android.action.KEYCODE_BACK";
	public static final String FLASHLIGHT_SWITCH_ACTION = "com.android.action.flashlight_switch";
	public static final String INPUT_NUMBER_EXTRA = "com.android.extra.INPUT_NUMBER";
	private final Context mContext;
	private final ISublcdManager mService;
	/**
	 * Status codes are 0 on success and 5 when the service call threw RemoteException.
	 */
	private int ERROR_NO_ERROR = 0;
	private int ERROR_REMOTE_EXCEPTION = 5;

	public SublcdManager(Context context, ISublcdManager service) {
		this.mContext = context;
		this.mService = service;
	}

	private boolean back(Context context) {
		boolean bmysel = false;

		try {
			this.mService.back(context.getPackageName());
			bmysel = true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return bmysel;
	}

	private boolean backHome() {
		boolean bmysel = false;

		try {
			this.mService.backHome();
			bmysel = true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return bmysel;
	}

	private String getCurrentPkgName() {
		// Stays null if the service call throws.
		String packname = null;

		try {
			packname = this.mService.getCurrentPkgName();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return packname;
	}

	private boolean getSystemPermissions() {
		// Starts true, so a failed query counts as having system permission and lets drawing go
		// ahead.
		boolean system = true;

		try {
			system = this.mService.getSystemPermissions();
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return system;
	}

	private boolean isScreenEnable(Context context) {
		// Starts false, so a failed query sends drawing calls on to the permission check.
		boolean onscreen = false;

		try {
			onscreen = this.mService.isScreenEnable(context.getPackageName());
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return onscreen;
	}

	private int setFontColor(int color) {
		try {
			this.mService.setFontColor(color);
			return this.ERROR_NO_ERROR;
		} catch (RemoteException e) {
			e.printStackTrace();
			return this.ERROR_REMOTE_EXCEPTION;
		}
	}

	private int setFontSize(int size) {
		try {
			this.mService.setFontSize(size);
			return this.ERROR_NO_ERROR;
		} catch (RemoteException e) {
			e.printStackTrace();
			return this.ERROR_REMOTE_EXCEPTION;
		}
	}

	public int clearArea(Context context, int x1, int y1, int x2, int y2, boolean refresh) {
		// The screen-enabled check runs first, and system permission is queried only when it
		// fails. If both are false, nothing is sent and ERROR_NO_ERROR is still returned. The
		// other drawing calls follow the same order.
		if(this.isScreenEnable(context)) {
			try {
				this.mService.clearArea(x1, y1, x2, y2, refresh);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.clearArea(x1, y1, x2, y2, refresh);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		}

		return this.ERROR_NO_ERROR;
	}

	public int clearContentArea(Context context, boolean refresh) {
		if(this.isScreenEnable(context)) {
			try {
				this.mService.clearContentArea(refresh);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.clearContentArea(refresh);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		}

		return this.ERROR_NO_ERROR;
	}

	public int drawPicture(Context context, int x, int y, int width, int height, int[] data) {
		if(this.isScreenEnable(context)) {
			try {
				this.mService.drawPicture(x, y, width, height, data);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.drawPicture(x, y, width, height, data);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		}

		return this.ERROR_NO_ERROR;
	}

	public int drawRectangle(Context context, int x, int y, int width, int height, int color) {
		if(this.isScreenEnable(context)) {
			try {
				this.mService.drawRectangle(x, y, width, height, color);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.drawRectangle(x, y, width, height, color);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		}

		return this.ERROR_NO_ERROR;
	}

	public int drawText(Context context, int x, int y, int width, int height, int centered, String text, int len, int sentence, int endSentence) {
		if(this.isScreenEnable(context)) {
			try {
				this.mService.drawText(x, y, width, height, centered, text, len, sentence, endSentence);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.drawText(x, y, width, height, centered, text, len, sentence, endSentence);
			} catch (RemoteException e) {
				e.printStackTrace();
				return this.ERROR_REMOTE_EXCEPTION;
			}
		}

		return this.ERROR_NO_ERROR;
	}

	/**
	 * Uses the same gating as the drawing calls, but failures are only printed and nothing is
	 * reported back.
	 */
	public void hideStatus(Context context, boolean toHide) {
		if(this.isScreenEnable(context)) {
			try {
				this.mService.hideStatus(toHide);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else if(this.getSystemPermissions()) {
			try {
				this.mService.hideStatus(toHide);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Sends the given context's package name. Returns true only when the remote call completed
	 * without RemoteException.
	 */
	public boolean registerEvent(Context context) {
		boolean bmysel = false;

		try {
			this.mService.registerEvent(context.getPackageName());
			bmysel = true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return bmysel;
	}

	public boolean unregisterEvent(Context context) {
		boolean bmysel = false;

		try {
			this.mService.unregisterEvent(context.getPackageName());
			bmysel = true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return bmysel;
	}
}
