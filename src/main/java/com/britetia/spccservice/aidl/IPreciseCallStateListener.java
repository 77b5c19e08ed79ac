package com.britetia.spccservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One-way Binder callback carrying an int call state. It has the same layout as the other listener
 * interfaces.
 */
public abstract interface IPreciseCallStateListener extends IInterface {

  public static abstract class Stub extends Binder implements IPreciseCallStateListener {

    private static final String DESCRIPTOR = "com.britetia.spccservice.aidl.IPreciseCallStateListener";

    public Stub() {
      attachInterface(this, "com.britetia.spccservice.aidl.IPreciseCallStateListener");
    }

    /**
     * Same-process binders come back as the local object and remote ones get a Proxy. A null
     * binder gives null.
     */
    public static IPreciseCallStateListener asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface iInterface = binder.queryLocalInterface("com.britetia.spccservice.aidl.IPreciseCallStateListener");
      if ((iInterface != null) && ((iInterface instanceof IPreciseCallStateListener)))
        return (IPreciseCallStateListener) iInterface;
      return new com.britetia.spccservice.aidl.IPreciseCallStateListener.Stub.Proxy(binder);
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
        // IBinder.INTERFACE_TRANSACTION replies with the descriptor.
        case 1598968902:
          reply.writeString("com.britetia.spccservice.aidl.IPreciseCallStateListener");
          return true;
        case 1:
          // Checks the token written by writeInterfaceToken. A mismatch throws SecurityException
          // before the int is read.
          data.enforceInterface("com.britetia.spccservice.aidl.IPreciseCallStateListener");
          int i = data.readInt();
          onPreciseCallStateChanged(i);
          return true;
      }
    }

    public static class Proxy implements IPreciseCallStateListener {

      private IBinder mRemote;

      public Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.britetia.spccservice.aidl.IPreciseCallStateListener";
      }

      @Override
      public void onPreciseCallStateChanged(int state) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.IPreciseCallStateListener");
          _data.writeInt(state);
          // Transaction code 1 pairs with case 1 in onTransact. The call is one-way, so the reply
          // is null and exceptions thrown by the listener are not returned.
          this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }

  public abstract void onPreciseCallStateChanged(int i) throws RemoteException;
}
