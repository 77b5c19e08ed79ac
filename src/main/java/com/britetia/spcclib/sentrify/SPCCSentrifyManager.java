package com.britetia.spcclib.sentrify;

import android.os.RemoteException;
import android.util.Log;

import com.britetia.spccservice.aidl.IServiceInterface;

/**
 * Allows sentrify privileges of an application to be set. 
 */
public class SPCCSentrifyManager {
	/**
	 * Flag to prevent uninstall of an application. 
	 */
	public final static int NO_UNINSTALL_FEATURE = 0x01;
	
	/**
	 * Flag to prevent application from being killed.
	 */
	public final static int DO_NOT_KILL_FEATURE = 0x02;
	
	/**
	 * Flag to enable automatic restart of an application when the application crashes.
	 */
	public final static int RESTART_ON_CRASH_FEATURE = 0x04;
	
    private final static String TAG = "SPCCSentrify";

    /**
     * Set only in the constructor.
     */
    private IServiceInterface mServiceInterface;
    
    public SPCCSentrifyManager(IServiceInterface serviceInterface) {
    	mServiceInterface = serviceInterface;
    }
	
	/**
	 * Disable sentrify privileges on the provided Application
	 * @param packageName Package Name of the respective Application
	 */
	public void disable(String packageName) {
		// A binder failure is only printed as a stack trace, and the caller gets no result.
		try {
			Log.d(TAG, "spcclib disable sentrify previlages " + packageName);
			mServiceInterface.disableSentrifyPrivileges(packageName);
		} catch (RemoteException r) {
			r.printStackTrace();
		}
	}
	
    /**
     * Enable sentrify privileges on the provided application.
     * @param packageName Package Name of the respective Application.
     * @param disableUninstall Set this flag to prevent application uninstallation.
     * @param disableKill Set this flag to prevent the application from being killed.
     * @param enableRestartCrash Set this flag if you want the application to be restarted
     * automatically in case of crash
     */
    public void enable(String packageName, boolean disableUninstall, boolean disableKill, boolean enableRestartCrash) {
		// The three flags go to the service in this order, and packageName is not checked here.
		try {
			Log.d(TAG, "spcclib enable: " + packageName + " " + disableUninstall + " " + disableKill + " " + enableRestartCrash);
			mServiceInterface.enableSentrifyPrivileges(packageName, disableUninstall, disableKill, enableRestartCrash);
		} catch (RemoteException r) {
			r.printStackTrace();
		}
    }

    /**
     * Enable and disable Sentrify Service
     *
     * @param enableSentrify Set this flag to true to enable SentrifyService
     * Set this flag to false to disable SentrifyService
     */
    public void enableService(boolean enableSentrify) {
		// Logged before the call, so the line appears even when the call fails.
		Log.d(TAG, "spcclib enableService = " + enableSentrify);
		try {
			mServiceInterface.enableSentrifyService(enableSentrify);
		} catch (RemoteException r) {
			r.printStackTrace();
		}
    }

    /**
     * Gets current uninstall lock status
     *
     * @return true - current uninstall lock in enabled state<br>
     * false - current uninstall lock in disabled state
     *
     */
    public boolean getAppUninstallLock() {
		// A binder failure returns false, which reads the same as an unlocked state.
		try {
			return mServiceInterface.getAppUninstallLock();
		} catch (RemoteException r) {
		}
		
		return false;
    }

    /**
     * Set uninstall lock, used to block application uninstallation.<br>
     * If uninstall lock is enabled, applications can't be uninstalled.<br>
     * If uninstall lock is disabled, applications can be uninstalled.
     *
     * @param lockEnabled the new uninstall lock enable status, if true,
     * application uninstallation will be blocked
     *
     * @return true - succeeded<br>
     * false - failed
     *
     */
    public boolean setAppUninstallLock(boolean lockEnabled) {
		// A binder failure is swallowed and reported as false, the same as a failed set.
		try {
			return mServiceInterface.setAppUninstallLock(lockEnabled);
		} catch (RemoteException r) {
		}
		
		return false;
    }

    /**
     * Gets current install lock status
     *
     * @return true - current install lock in enabled state<br>
     * false - current install lock in disabled state
     *
     */
    public boolean getAppInstallLock() {
		// A binder failure returns false, which is indistinguishable from an unlocked state.
		try {
			return mServiceInterface.getAppInstallLock();
		} catch (RemoteException r) {
		}
		
		return false;
    }

    /**
     * Set install lock, used to block application installation.<br>
     * If install lock is enabled, applications can't be installed.<br>
     * If install lock is disabled, applications can be installed.
     *
     * @param lockEnabled the new install lock enable status, if true,
     * application installation will be blocked
     *
     * @return true - succeeded<br>
     * false - failed
     *
     */
    public boolean setAppInstallLock(boolean lockEnabled) {
		// A binder failure is swallowed and reported as false.
		try {
			return mServiceInterface.setAppInstallLock(lockEnabled);
		} catch (RemoteException r) {
		}
		
		return false;
    }

    /**
     * Enable or disable an application.
     *
     * @param packageName package name
     * @param enabled true to enable the application, false to disable it
     */
    public boolean setApplicationEnabled(String packageName, boolean enabled) {
		// Unlike isEnabled, a failure here prints nothing and just returns false.
		try {
			return mServiceInterface.setApplicationEnabled(packageName, enabled);
		} catch (RemoteException r) {
		}
		
		return false;
    }
    
    /**
     * Get current enabled status of sentrify service.
     * @return true for enabled state and false for disabled state.
     */
    public boolean isEnabled() {
		// False on binder failure, so a failed query looks the same as a disabled service.
		try {
			return mServiceInterface.isSentrifyEnabled();
		} catch (RemoteException r) {
			r.printStackTrace();
		}
		
		return false;
    }

    /**
     * Check whether an application has system level privileges.
     *
     * @param packageName package name
     * @return true for system level privileges, otherwise, false.
     */
    public boolean isPrivilegedApplication(String packageName) {
		// False on binder failure, which cannot be told apart from a non-privileged app.
		try {
			return mServiceInterface.isPrivilegedApplication(packageName);
		} catch (RemoteException r) {
			r.printStackTrace ();
		}
		
		return false;
    }
    
    /**
     * This method returns the privileges the application holds.
     * @return the privilege flags of the application, 0 on failure.
     */
    public int getAppPrivileges(String packageName) {
		// 0 on binder failure is indistinguishable from an app that holds no privilege flags.
		try {
			return mServiceInterface.getAppPrivileges(packageName);
		} catch (RemoteException r) {
			r.printStackTrace ();
		}
		
		return 0;
    }
}
