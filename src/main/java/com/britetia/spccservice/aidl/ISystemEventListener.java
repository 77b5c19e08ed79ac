package com.britetia.spccservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One-way callbacks for airplane mode, shutdown and factory reset. No arguments are sent.
 */
public abstract interface ISystemEventListener extends IInterface {

  public static abstract class Stub extends Binder implements ISystemEventListener {

    private static final String DESCRIPTOR = "com.britetia.spccservice.aidl.ISystemEventListener";

    public Stub() {
      attachInterface(this, "com.britetia.spccservice.aidl.ISystemEventListener");
    }

    /**
     * Same-process binders are returned as the local object and remote ones get a Proxy. A null
     * binder gives null.
     */
    public static ISystemEventListener asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface iInterface = binder.queryLocalInterface("com.britetia.spccservice.aidl.ISystemEventListener");
      if ((iInterface != null) && ((iInterface instanceof ISystemEventListener)))
        return (ISystemEventListener) iInterface;
      return new com.britetia.spccservice.aidl.ISystemEventListener.Stub.Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        default:
          return super.onTransact(code, data, reply, flags);
        // IBinder.INTERFACE_TRANSACTION replies with the descriptor so the caller can verify the
        // interface.
        case 1598968902:
          reply.writeString("com.britetia.spccservice.aidl.ISystemEventListener");
          return true;
        // Transaction codes 1 to 3 are not the SystemEvents bits. Factory reset is code 3 here but
        // bit 4 there.
        case 1:
          data.enforceInterface("com.britetia.spccservice.aidl.ISystemEventListener");
          onAirplaneModeEnabled();
          return true;
        case 2:
          data.enforceInterface("com.britetia.spccservice.aidl.ISystemEventListener");
          onDeviceShutdown();
          return true;
        // Case 3 has no body and falls out of the switch to the code below. Unknown codes already
        // returned through default, so only 3 gets there.
        case 3:
      }
      data.enforceInterface("com.britetia.spccservice.aidl.ISystemEventListener");
      onFactoryReset();
      return true;
    }

    /**
     * Every method sends one-way with a null reply and recycles its Parcel in finally, even when
     * transact throws.
     */
    public static class Proxy implements ISystemEventListener {

      private IBinder mRemote;

      public Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.britetia.spccservice.aidl.ISystemEventListener";
      }

      @Override
      public void onAirplaneModeEnabled() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISystemEventListener");
          this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onDeviceShutdown() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISystemEventListener");
          this.mRemote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onFactoryReset() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISystemEventListener");
          // Code 3 must match the code handled after the switch in onTransact.
          this.mRemote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }

  public abstract void onAirplaneModeEnabled() throws RemoteException;

  public abstract void onDeviceShutdown() throws RemoteException;

  public abstract void onFactoryReset() throws RemoteException;
}
