/*
 * Picks the report domain and hands it to the delivery handler. The first entry of domains, or
 * null when the list is null or empty, goes into a ConfigResultNotifier that runs on the handler's
 * thread.
 */
package app.gpr.config;

import android.os.Handler;

import java.util.List;
import java.util.Set;

public class ConfigResolveTask implements Runnable {
    public final ConfigExecutor task;
    public final List domains;
    public final GprConfiguration config;
    public final Handler handler;
    public final ConfigContext request;
    public final Set pins;

    public ConfigResolveTask(ConfigExecutor task, List<String> domains, GprConfiguration config, Handler delivery, ConfigContext request, Set pins) {
        this.task = task;
        this.domains = domains;
        this.config = config;
        this.handler = delivery;
        this.request = request;
        this.pins = pins;
    }

    @Override
    public void run() {

        String anyDomainAvailable = null;

        if(domains != null && domains.size() > 0) anyDomainAvailable = (String) domains.get(0);

        // Posting moves delivery off this worker thread; probe passes a handler bound to the main
        // looper.
        handler.post(new ConfigResultNotifier(task, anyDomainAvailable, request));
    }
}
