/*
 * Wraps an IResultCallback binder so that a result callback can be written into a Parcel and
 * rebuilt on the other side. On the sending side, writeToParcel creates a CallbackStub on first
 * use and writes its binder. On the receiving side, the Parcel constructor turns that binder back
 * into an IResultCallback through Stub.asInterface. Each onReceiveResult call on the stub ends in
 * notifyResult, either posted as a ResultRunnable through handler or called directly.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ParcelableCallback implements Parcelable {
    /**
     * Null until the Parcel constructor or writeToParcel sets it; once set, every later
     * writeToParcel writes this same binder.
     */
    public IResultCallback callback;
    /**
     * Final and initialised to null, so CallbackStub.onReceiveResult always takes its direct
     * branch.
     */
    public final Handler handler = null;

    public ParcelableCallback(Parcel in) {
        callback = IResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Receives every result that reaches CallbackStub, on the handler's thread or on the thread
     * that delivered the binder call.
     */
    public void notifyResult(final int resultCode, final Bundle resultData) {
    }

    /**
     * Carries one result code and Bundle through a Handler post, so notifyResult runs later on
     * that handler's thread.
     */
    public class ResultRunnable implements Runnable {

        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            notifyResult(resultCode, resultData);
        }
    }

    public class CallbackStub extends IResultCallback.Stub {
        @Override
        public void onReceiveResult(final int resultCode, final Bundle resultData) {
            if (handler != null) {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                notifyResult(resultCode, resultData);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock keeps two concurrent writes from each creating a stub, so every parcel carries
        // one binder.
        synchronized (this) {
            // Lazily create the binder stub that is sent across processes
            if (callback == null) {
                callback = new CallbackStub();
            }
            out.writeStrongBinder(callback.asBinder());
        }
    }

    /**
     * Required by Parcelable; each unparcel builds a new ParcelableCallback around the binder that
     * was read.
     */
    public static final Parcelable.Creator<ParcelableCallback> CREATOR
            = new Parcelable.Creator<ParcelableCallback>() {
        public ParcelableCallback createFromParcel(Parcel in) {
            return new ParcelableCallback(in);
        }

        public ParcelableCallback[] newArray(int size) {
            return new ParcelableCallback[size];
        }
    };
}
