/*
 * The Binder contract for the basic settings service, with a client side and a service side that
 * must agree on one transaction code per method. Stub.asInterface hands out either the Stub object
 * itself, when the binder lives in the same process, or a Proxy that writes each call into a
 * Parcel and sends it through the IBinder. On the service side Stub.onTransact reads the code,
 * checks the interface token, reads the arguments in the order the Proxy wrote them and calls the
 * abstract method a subclass implements. Getters wait for a reply, while setters and setEvent are
 * sent one-way with no reply Parcel.
 */
package com.zenlezo.autosdk.basic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBasicSetting extends IInterface {

	/**
	 * Base class for the service object: a subclass supplies the abstract methods and onTransact
	 * routes incoming calls to them.
	 */
	public abstract static class Stub extends Binder implements IBasicSetting {
		private static final String DESCRIPTOR = "com.zenlezo.autosdk.basic.IBasicSetting";

		public static class Proxy implements IBasicSetting {
			/**
			 * The remote binder passed in by asInterface; asBinder returns it, so
			 * BasicSettingManager's isBinderAlive and pingBinder checks test this object.
			 */
			private IBinder mRemote;

			public Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			public IBinder asBinder() {
				return this.mRemote;
			}

			/**
			 * Getters all follow one pattern: write the token, send a blocking transaction, read
			 * the exception header and then the result.
			 */
			public String getDate() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					// Flag 0 makes the call block until the service has filled _reply, and code 15
					// must match case 15 in onTransact.
					this.mRemote.transact(15, _data, _reply, 0);
					// Must come before readString, because the reply opens with the header that
					// writeNoException puts there, and a remote exception is rethrown here.
					_reply.readException();
					String str = _reply.readString();
					return str;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getDeviceEncryption() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					// Code 21 is the last case in onTransact, which reaches the final return true
					// instead of a return inside its case.
					this.mRemote.transact(21, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getDiskSwitch() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(7, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getFactoryReset() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(11, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getFormatTFCard() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(5, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * The same string that the Stub constructor registers and that every enforceInterface
			 * call checks.
			 */
			public String getInterfaceDescriptor() {
				return "com.zenlezo.autosdk.basic.IBasicSetting";
			}

			public int getLanguage() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(3, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getOnlineUpgrade() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(9, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getSleepTime() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(13, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public String getTime() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(19, _data, _reply, 0);
					_reply.readException();
					String str = _reply.readString();
					return str;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getTimeFormat() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					this.mRemote.transact(17, _data, _reply, 0);
					_reply.readException();
					int i = _reply.readInt();
					return i;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			/**
			 * Setters send with a null reply and flag 1, the one-way flag, so the call returns
			 * without waiting for the service and cannot report its result or a service-side
			 * exception.
			 */
			public void setDate(int length, String date) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					// Write order must match the reads in case 14: one int, then the string.
					_data.writeInt(length);
					_data.writeString(date);
					this.mRemote.transact(14, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setDeviceEncryption(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(20, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setDiskSwitch(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(6, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			/**
			 * The two parameters go out as one int and one string under code 1, the lowest code.
			 */
			public void setEvent(int what, String obj) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(what);
					_data.writeString(obj);
					this.mRemote.transact(1, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setFactoryReset(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(10, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setFormatTFCard(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(4, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setLanguage(int length, int language)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(language);
					// Code 2 is paired with getLanguage at 3; in the same way each setter's code
					// is one below its getter's, for example 20 and 21 for device encryption.
					this.mRemote.transact(2, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setOnlineUpgrade(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(8, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setSleepTime(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(12, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setTime(int length, String time) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeString(time);
					this.mRemote.transact(18, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}

			public void setTimeFormat(int length, int value)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data
							.writeInterfaceToken("com.zenlezo.autosdk.basic.IBasicSetting");
					_data.writeInt(length);
					_data.writeInt(value);
					this.mRemote.transact(16, _data, null, 1);
				} finally {
					_data.recycle();
				}
			}
		}

		/**
		 * Registering the descriptor lets queryLocalInterface in asInterface find this object when
		 * caller and service share a process, so such calls skip Parcel packing.
		 */
		public Stub() {
			attachInterface(this, "com.zenlezo.autosdk.basic.IBasicSetting");
		}

		/**
		 * A null binder gives null, which is how BasicSettingManager notices that ServiceManager
		 * found no service. Only an IInterface that is an IBasicSetting is returned directly; any
		 * other binder is wrapped in a Proxy.
		 */
		public static IBasicSetting asInterface(IBinder obj) {
			if (obj == null)
				return null;
			IInterface localIInterface = obj
					.queryLocalInterface("com.zenlezo.autosdk.basic.IBasicSetting");
			if ((localIInterface != null)
					&& ((localIInterface instanceof IBasicSetting)))
				return (IBasicSetting) localIInterface;
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Runs on the service side for each incoming transaction; it returns true for each code it
		 * handles and leaves unknown codes to Binder.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			default:
				// The default branch is listed first, but Java still tries every case label before
				// falling back to it, so an unknown code, for example 22, is answered by
				// Binder.onTransact.
				return super.onTransact(code, data, reply, flags);
			// Answers the descriptor query without enforceInterface, writing the same descriptor
			// string into the reply.
			case 1598968902:
				reply.writeString("com.zenlezo.autosdk.basic.IBasicSetting");
				return true;

			case 1:
				// enforceInterface reads and checks the token the Proxy wrote first, and must run
				// before the arguments are read, or they would be read from the wrong position.
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				// Java evaluates arguments left to right, so readInt runs before readString and
				// the read order matches the write order in Proxy.setEvent.
				setEvent(data.readInt(), data.readString());
				return true;
			case 2:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setLanguage(data.readInt(), data.readInt());
				return true;
			case 3:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int language = getLanguage();
				// The exception header goes before the value because Proxy.getLanguage calls
				// readException before readInt.
				reply.writeNoException();
				reply.writeInt(language);
				return true;
			case 4:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setFormatTFCard(data.readInt(), data.readInt());
				return true;
			case 5:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int formatTFCard = getFormatTFCard();
				reply.writeNoException();
				reply.writeInt(formatTFCard);
				return true;
			case 6:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setDiskSwitch(data.readInt(), data.readInt());
				return true;
			case 7:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int diskSwitch = getDiskSwitch();
				reply.writeNoException();
				reply.writeInt(diskSwitch);
				return true;
			case 8:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setOnlineUpgrade(data.readInt(), data.readInt());
				return true;
			case 9:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int onlineUpgrade = getOnlineUpgrade();
				reply.writeNoException();
				reply.writeInt(onlineUpgrade);
				return true;
			case 10:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setFactoryReset(data.readInt(), data.readInt());
				return true;
			case 11:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int factoryReset = getFactoryReset();
				reply.writeNoException();
				reply.writeInt(factoryReset);
				return true;
			case 12:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setSleepTime(data.readInt(), data.readInt());
				return true;
			case 13:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int sleepTime = getSleepTime();
				reply.writeNoException();
				reply.writeInt(sleepTime);
				return true;
			case 14:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				// Reads the int, then the string, mirroring Proxy.setDate; nothing is written to
				// reply, which is null for these one-way calls.
				setDate(data.readInt(), data.readString());
				return true;
			case 15:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				String date = getDate();
				reply.writeNoException();
				reply.writeString(date);
				return true;
			case 16:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setTimeFormat(data.readInt(), data.readInt());
				return true;
			case 17:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int timeFormat = getTimeFormat();
				reply.writeNoException();
				reply.writeInt(timeFormat);
				return true;
			case 18:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setTime(data.readInt(), data.readString());
				return true;
			case 19:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				String time = getTime();
				reply.writeNoException();
				reply.writeString(time);
				return true;
			case 20:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				setDeviceEncryption(data.readInt(), data.readInt());
				return true;
			case 21:
				data.enforceInterface("com.zenlezo.autosdk.basic.IBasicSetting");
				int deviceEncryption = getDeviceEncryption();
				reply.writeNoException();
				// No return here: control leaves the switch and reaches the return true after it.
				reply.writeInt(deviceEncryption);
			}
			// Reached only from case 21; every other case returns inside the switch.
			return true;
		}
	}

	/**
	 * The getters throw RemoteException so a Proxy can pass on a failed transact; a local Stub
	 * subclass may drop the throws clause.
	 */
	public abstract String getDate() throws RemoteException;

	public abstract int getDeviceEncryption() throws RemoteException;

	public abstract int getDiskSwitch() throws RemoteException;

	public abstract int getFactoryReset() throws RemoteException;

	public abstract int getFormatTFCard() throws RemoteException;

	public abstract int getLanguage() throws RemoteException;

	public abstract int getOnlineUpgrade() throws RemoteException;

	public abstract int getSleepTime() throws RemoteException;

	public abstract String getTime() throws RemoteException;

	public abstract int getTimeFormat() throws RemoteException;

	public abstract void setDate(int length, String date)
			throws RemoteException;

	public abstract void setDeviceEncryption(int length, int value)
			throws RemoteException;

	public abstract void setDiskSwitch(int length, int value)
			throws RemoteException;

	/**
	 * The parameter names here differ from the Proxy's what and obj; the order, int then string,
	 * is what both sides rely on.
	 */
	public abstract void setEvent(int msgType, String value)
			throws RemoteException;

	public abstract void setFactoryReset(int length, int value)
			throws RemoteException;

	public abstract void setFormatTFCard(int length, int value)
			throws RemoteException;

	public abstract void setLanguage(int length, int value)
			throws RemoteException;

	public abstract void setOnlineUpgrade(int length, int value)
			throws RemoteException;

	public abstract void setSleepTime(int length, int value)
			throws RemoteException;

	public abstract void setTime(int length, String time)
			throws RemoteException;

	public abstract void setTimeFormat(int length, int value)
			throws RemoteException;
}
