/*
 * Wraps a remote IBinder together with an interface descriptor so callers can build and send
 * requests. a obtains a Parcel already tagged with the descriptor; the caller writes arguments
 * into it and passes it to b, which sends transaction code 2 and waits for a reply, or to c, which
 * sends code 1 one-way. Both recycle the request parcel, so it must not be reused after either
 * call.
 */
package com.google.android.gms.internal.gcm;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzd implements IInterface {
    private final IBinder zzd;
    private final String zze_2;

    public zzd(IBinder binder, String descriptor) {
        this.zzd = binder;
        this.zze_2 = descriptor;
    }

    public final Parcel a() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zze_2);
        return obtain;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.zzd;
    }

    // Synchronous transaction that rethrows any exception reported by the remote side
    public final void b(Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.zzd.transact(2, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

    // One-way transaction without a reply
    public final void c(Parcel parcel) throws RemoteException {
        try {
            this.zzd.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
