package com.zenlezo.autosdk.basic;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

/**
 * Client-side singleton for the binder service registered under SERVER. Each public method
 * resolves the stub again through getStub, so a restarted service is picked up without recreating
 * this object.
 */
public class BasicSettingManager {
	public static final String TAG = "BasicSettingManager";

	/**
	 * Name the service is looked up under in ServiceManager; nothing is found if the service side
	 * registers under a different name.
	 */
	private static final String SERVER = "com.zenlezo.auto.IBINDER_BASICSETTING";

	private IBasicSetting mSetting;

	private static BasicSettingManager mInstance = null;
	private Context mContext;

	/**
	 * Use this way to initial BasicSettingManager.Return its instance.
	 * 
	 * @return The instance of the single case.
	 */
	public static BasicSettingManager getInstance() {
		if (mInstance == null) {
			mInstance = new BasicSettingManager();
		}
		return mInstance;
	}

	// Constructor method.
	private BasicSettingManager()
	{
		// The lookup can give null when the service is not yet registered; getStub repeats it on
		// first use, so construction does not fail for that reason.
		mSetting = IBasicSetting.Stub.asInterface(ServiceManager
				.getService(SERVER));
	}

	// Get a new stub from the service manager.
	private IBasicSetting getNewStub() {
		Log.i(TAG, "getNewStub() invoked");
		mSetting = IBasicSetting.Stub.asInterface(ServiceManager
				.getService(SERVER));
		return mSetting;
	}

	/**
	 * Decide to get new stub or the old stub.This is decided by alive status
	 * which got by pingBinder().
	 * 
	 * @return The current stub if its binder is alive, otherwise a new one.
	 */
	private IBasicSetting getStub() {
		// A null stub gets one more lookup, and if that also finds nothing null is returned. The
		// dead-binder path below returns its fresh lookup unchecked, and that can be null too.
		if (mSetting == null) {
			getNewStub();
		}

		if (mSetting == null) {
			Log.e(TAG, "BasicSetting service doesn't start");
			return null;
		}

		// Both checks must pass to reuse the cached stub; otherwise the service is looked up again
		// and mSetting is replaced.
		if (mSetting.asBinder().isBinderAlive()
				&& mSetting.asBinder().pingBinder()) {
			Log.d(TAG, "BasicSetting.asBinder().isBinderAlive() true");
			return mSetting;
		} else {
			Log.d(TAG, "BasicSetting.asBinder().isBinderAlive() false");
			return getNewStub();
		}
	}

	/**
	 * Get the date.
	 * 
	 * @return The date, or null on error.
	 */

	public String getDate() {
		// getStub is called twice, once here and once for the call, so each method may ping or
		// look up the service twice. The null branch is taken when no service can be found.
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return null;
		} else {
			try {
				return getStub().getDate();
			} catch (Exception e) {
				// Any failure, including RemoteException, is printed and falls through to the null
				// return, so null means either no stub or a failed call.
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Get the state of the Device encryption
	 * 
	 * @return State code, -1:error
	 */

	public int getDeviceEncryption() {
		// -1 stands for both a missing stub and a failed call, so a service that returns -1 cannot
		// be told apart from an error.
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getDeviceEncryption();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the state of the disk switch
	 * 
	 * @return state code, -1:error
	 */

	public int getDiskSwitch() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getDiskSwitch();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the state of the factory reset.
	 * 
	 * @return State code, -1:error
	 */

	public int getFactoryReset() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getFactoryReset();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the state of the TF format
	 * 
	 * @return State code, -1:error
	 */

	public int getFormatTFCard() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getFormatTFCard();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the language number.
	 * 
	 * @return Language number, -1:error
	 */
	public int getLanguage() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getLanguage();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the state of the onlineUpgrade
	 * 
	 * @return state code, -1:error
	 */

	public int getOnlineUpgrade() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getOnlineUpgrade();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the value of sleep time.
	 * 
	 * @return Time value, -1:error
	 */

	public int getSleepTime() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getSleepTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Get the time.
	 * 
	 * @return The time, or null on error.
	 */

	public String getTime() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return null;
		} else {
			try {
				return getStub().getTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Get the value of the time format.
	 * 
	 * @return Time format value, -1:error
	 */

	public int getTimeFormat() {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
			return -1;
		} else {
			try {
				return getStub().getTimeFormat();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}

	/**
	 * Set the date.
	 */

	public void setDate(int length, String date) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				// The proxy sends setters one-way, so this returns without waiting and errors
				// thrown on the service side never arrive here; only local binder failures are
				// caught.
				getStub().setDate(length, date);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the state of device encryption
	 */

	public void setDeviceEncryption(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setDeviceEncryption(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Set the state of the disk switch.
	 */

	public void setDiskSwitch(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setDiskSwitch(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Set the message value to basic settings.
	 * 
	 * @param msgType
	 *            The basic setting message type.
	 * @param value
	 *            The value of the message.
	 */

	public void setEvent(int msgType, String value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				// msgType and value are passed on unchanged; their meaning is up to the service.
				getStub().setEvent(msgType, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Set the state of the factory reset
	 */

	public void setFactoryReset(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setFactoryReset(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Set the state of the tf format
	 */

	public void setFormatTFCard(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setFormatTFCard(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the language number.
	 */

	public void setLanguage(int length, int data) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setLanguage(length, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the state of online upgrade.
	 */

	public void setOnlineUpgrade(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setOnlineUpgrade(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the sleep time value.
	 */

	public void setSleepTime(int length, int value) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setSleepTime(length, value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the time.
	 */

	public void setTime(int length, String time) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setTime(length, time);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * set the time format.
	 */
	public void setTimeFormat(int length, int data) {
		if (getStub() == null) {
			Log.e(TAG, "stub is null");
		} else {
			try {
				getStub().setTimeFormat(length, data);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
