/*
 * Carries the configurator, configuration, context and callback of one probe through the executor
 * and handler hops, so ConfigResultNotifier can recover them by casting its ConfigContext.
 */
package app.gpr.config;

import android.content.Context;

public class ProbeRequest implements ConfigContext {
    public final GprConfigurator configurator;
    public final GprConfiguration config;
    public final Context context;
    public final ConfigCallback callback;

    public ProbeRequest(GprConfigurator configurator, GprConfiguration config, Context context, ConfigCallback callback) {
        this.configurator = configurator;
        this.config = config;
        this.context = context;
        this.callback = callback;
    }
}
