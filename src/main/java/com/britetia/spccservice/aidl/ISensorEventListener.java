package com.britetia.spccservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * One-way callbacks for sensor events. None of them carries arguments, only the interface token.
 */
public abstract interface ISensorEventListener extends IInterface {

  public static abstract class Stub extends Binder implements ISensorEventListener {

    private static final String DESCRIPTOR = "com.britetia.spccservice.aidl.ISensorEventListener";

    public Stub() {
      attachInterface(this, "com.britetia.spccservice.aidl.ISensorEventListener");
    }

    /**
     * Same-process binders are returned directly and remote ones are wrapped in a Proxy. Null
     * gives null.
     */
    public static ISensorEventListener asInterface(IBinder binder) {
      if (binder == null)
        return null;
      IInterface iInterface = binder.queryLocalInterface("com.britetia.spccservice.aidl.ISensorEventListener");
      if ((iInterface != null) && ((iInterface instanceof ISensorEventListener)))
        return (ISensorEventListener) iInterface;
      return new com.britetia.spccservice.aidl.ISensorEventListener.Stub.Proxy(binder);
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
          reply.writeString("com.britetia.spccservice.aidl.ISensorEventListener");
          return true;
        // Transaction codes are 1 fall, 2 impact, 3 tilt, 4 idle and 5 double tap. They are not
        // the SensorEvents listen bits: tilt is 8 there and double tap is 16.
        case 1:
          data.enforceInterface("com.britetia.spccservice.aidl.ISensorEventListener");
          onFallDetected();
          return true;
        case 2:
          data.enforceInterface("com.britetia.spccservice.aidl.ISensorEventListener");
          onImpactDetected();
          return true;
        case 3:
          data.enforceInterface("com.britetia.spccservice.aidl.ISensorEventListener");
          onTiltDetected();
          return true;
        case 4:
          data.enforceInterface("com.britetia.spccservice.aidl.ISensorEventListener");
          onIdleDetected();
          return true;
        // Case 5 has no body, so it leaves the switch and runs the code below. Every other unknown
        // code has already returned through default.
        case 5:
      }
      // Only code 5 reaches this point.
      data.enforceInterface("com.britetia.spccservice.aidl.ISensorEventListener");
      onDoubleTapDetected();
      return true;
    }

    /**
     * Sends each callback one-way with no reply parcel. The Parcel is recycled in finally even if
     * transact throws.
     */
    public static class Proxy implements ISensorEventListener {

      private IBinder mRemote;

      public Proxy(IBinder iBinder) {
        this.mRemote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.britetia.spccservice.aidl.ISensorEventListener";
      }

      @Override
      public void onDoubleTapDetected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISensorEventListener");
          // Each proxy method must use the same code as its case in onTransact. Changing one side
          // alone routes the event to the wrong callback.
          this.mRemote.transact(5, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onFallDetected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISensorEventListener");
          this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onIdleDetected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISensorEventListener");
          this.mRemote.transact(4, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onImpactDetected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISensorEventListener");
          this.mRemote.transact(2, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onTiltDetected() throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.britetia.spccservice.aidl.ISensorEventListener");
          this.mRemote.transact(3, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }

  public abstract void onDoubleTapDetected() throws RemoteException;

  public abstract void onFallDetected() throws RemoteException;

  public abstract void onIdleDetected() throws RemoteException;

  public abstract void onImpactDetected() throws RemoteException;

  public abstract void onTiltDetected() throws RemoteException;
}
