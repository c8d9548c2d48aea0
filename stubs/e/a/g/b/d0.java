/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package e.a.g.b;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import bolts.Task;
import bolts.TaskCompletionSource;

import e.a.d.e1.a;

/** The SDK's remote: its state as a bolts Task. */
public class d0 {
    /** A task of the current state. */
    public Task<Object> b() {
        final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        HydraSdk.i(new a() {
            @Override
            public void a(Object state) {
                source.setResult(state);
            }

            @Override
            public void b(HydraException e) {
                source.setError(e);
            }
        });
        return source.getTask();
    }

    /** Hands a finished task to a callback: its error, or its result. */
    public static Void n(a callback, Task<?> task) {
        if (task.isFaulted()) {
            callback.b((HydraException) task.getError());
        } else {
            callback.a(task.getResult());
        }
        return null;
    }
}
