/*
 * Finishes a probe on the handler's thread. A chosen domain leads to a report URL, a cache write
 * and onConfigured, while a null domain leads to onError. Either way the configurator's
 * pendingTask is cleared afterwards. The request must be a ProbeRequest carrying a ConfigListener
 * callback.
 */
package app.gpr.config;

import com.google.gson.Gson;

import e.sdk.core.report.ReportClient;

import java.util.LinkedList;
import java.util.List;

/**
 * Report result notifier
 */

public class ConfigResultNotifier implements Runnable {
    public final String domain;
    public final ConfigContext request;

    public ConfigResultNotifier(ConfigExecutor task, String domain, ConfigContext request) {
        this.domain = domain;
        this.request = request;
    }

    @Override
    public void run() {
        // Both branches pass a new empty failed list, so any failed domains already recorded on
        // the config are dropped.
        if( null != domain)
            deliverConfig(request, domain, new LinkedList<String>());
        else {
            RuntimeException runtimeException = new RuntimeException("Unable to reach UCR [" + domain + "] Server error code ");
            deliverError(request, runtimeException, new LinkedList<String>());
        }
    }

    /**
     * domain is the one ConfigResolveTask picked; the report URL is built from it as on the cached
     * path. A ConfigContext that is not a ProbeRequest throws ClassCastException.
     */
    private void deliverConfig(ConfigContext context, String domain, List<String> failedDomains) {
        ProbeRequest request = (ProbeRequest) context;
        GprConfigurator configurator = request.configurator;
        GprConfiguration config = request.config;
        ConfigCallback callback = request.callback;
        // String.replace throws NullPointerException if reportName is null. A domain d and report
        // name r give the pattern with d as host and r as the final path segment.
        String url = GprConfigurator.UCR_URL.replace("${domain}", domain).replace("${report_name}", config.reportName);

        if (null != config.domains) config.domains.failed = failedDomains;

        String json = new Gson().toJson(config);
        // The config, with its reset failed list, is stored before onConfigured runs, so a later
        // loadCachedConfig reads the same JSON.
        configurator.cache.put(configurator.cacheName, configurator.cacheKey, json);
        ((ReportClient.ConfigListener) callback).onConfigured(url, config);

        configurator.pendingTask = null;
    }

    private void deliverError(ConfigContext context, Exception e, List<String> failedDomains) {
        ProbeRequest request = (ProbeRequest) context;
        request.configurator.LOG.error(e);
        GprConfigurator configurator = request.configurator;
        GprConfiguration config = request.config;
        ConfigCallback callback = request.callback;

        if (null != config.domains) config.domains.failed = failedDomains;

        ((ReportClient.ConfigListener) callback).onError(e);

        configurator.pendingTask = null;
    }
}
