package app.callback;

import android.os.Bundle;

interface IResultCallback {
    void onReceiveResult(int resultCode, in Bundle resultData);
}
