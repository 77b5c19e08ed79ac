package com.britetia.spccservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback carrying an int bandwidth state. Calls are one-way, so the sender never waits
 * for the listener.
 */
public abstract interface IConnectionQualityListener extends IInterface {

  public static abstract class Stub extends Binder implements IConnectionQualityListener {

    private static final String DESCRIPTOR = "com.britetia.spccservice.aidl.IConnectionQualityListener";

    public Stub() {
      attachInterface(this, "com.britetia.spccservice.aidl.IConnectionQualityListener");
    }

    /**
     * Returns the local object when the binder lives in this process, so nothing is marshalled.
     * Otherwise it wraps the binder in a Proxy. Null in gives null out.
     */
    public static IConnectionQualityListener asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface iInterface = binder.queryLocalInterface("com.britetia.spccservice.aidl.IConnectionQualityListener");
      if ((iInterface != null) && ((iInterface instanceof IConnectionQualityListener)))
        return (IConnectionQualityListener) iInterface;
      return new com.britetia.spccservice.aidl.IConnectionQualityListener.Stub.Proxy(binder);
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
        // This is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor so the other side
        // can check the interface.
        case 1598968902:
          reply.writeString("com.britetia.spccservice.aidl.IConnectionQualityListener");
          return true;
        case 1:
          // Throws SecurityException if the token written by the proxy does not match this
          // descriptor.
          data.enforceInterface("com.britetia.spccservice.aidl.IConnectionQualityListener");
          int i = data.readInt();
          onBandwidthStateChange(i);
          return true;
      }
    }

    public static class Proxy implements IConnectionQualityListener {

      private IBinder mRemote;

      public Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.britetia.spccservice.aidl.IConnectionQualityListener";
      }

      @Override
      public void onBandwidthStateChange(int state) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.IConnectionQualityListener");
          _data.writeInt(state);
          // Code 1 must match the case in onTransact. With FLAG_ONEWAY there is no reply parcel,
          // and the Parcel is recycled even if transact throws.
          this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }

  public abstract void onBandwidthStateChange(int i) throws RemoteException;
}
