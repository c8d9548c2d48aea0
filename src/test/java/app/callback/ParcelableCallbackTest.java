/*
 * Checks that a ParcelableCallback survives a round trip through a Parcel. The test writes the
 * callback to a Parcel and reads it back through CREATOR. A result sent to the read-back copy's
 * callback must then reach notifyResult on the original sender, with the code and Bundle intact.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableCallbackTest {

    @Test
    public void resultSentToTheReadCopyReachesTheSender() throws RemoteException {
        // The constructor takes a Parcel. This one holds only a null strong binder, rewound to
        // position 0 so it is read from the start.
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        none.setDataPosition(0);
        // One-element arrays let the anonymous subclass record values, because locals captured by
        // an inner class must be effectively final.
        final Bundle[] received = new Bundle[1];
        final int[] code = new int[1];
        ParcelableCallback sender = new ParcelableCallback(none) {
            @Override
            public void notifyResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                received[0] = resultData;
            }
        };

        Parcel parcel = Parcel.obtain();
        sender.writeToParcel(parcel, 0);
        // Rewinding is needed because writeToParcel leaves the position at the end of the data,
        // where createFromParcel would find nothing.
        parcel.setDataPosition(0);
        ParcelableCallback copy = ParcelableCallback.CREATOR.createFromParcel(parcel);
        Bundle data = new Bundle();
        data.putString("state", "done");
        // Calls onReceiveResult on the copy's callback field directly, so the asserts below show
        // that the call crosses back to the sender's notifyResult.
        copy.callback.onReceiveResult(7, data);

        assertEquals(7, code[0]);
        assertEquals("done", received[0].getString("state"));
    }
}
