/*
 * Owns the cached configuration and turns a configuration into a report URL for a ConfigListener
 * callback. loadCachedConfig reads the JSON stored under cacheName and cacheKey.
 * deliverCachedConfig picks a domain from that config and calls onConfigured or onError directly.
 * probe instead sets a fresh pendingTask, merges primary then backup domains and queues a
 * ConfigResolveTask on the shared ConfigExecutor. That task's result reaches ConfigResultNotifier
 * on the main thread, which caches the config and clears pendingTask.
 */
package app.gpr.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import e.base.util.log.Logger;
import e.sdk.core.Cache;
import e.sdk.core.report.ReportClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GPR Configurator
 */
public class GprConfigurator {
    public static final Logger LOG = new Logger("GPRConfigurator");
    static final String UCR_URL = "https://${domain}/api/report/${report_name}";
    public final String cacheName;
    public String cacheKey;
    public final Cache cache;
    /**
     * Set by probe and reset to null by ConfigResultNotifier once a result is delivered; it stays
     * non-null between those two points.
     */
    public ConfigExecutor pendingTask;
    public final ExecutorService executor;
    public final Set<String> pins;

    public GprConfigurator(String cacheName, String cacheKey, Cache cache, Set<String> pins) {
        this.executor = Executors.newSingleThreadExecutor();
        this.cacheName = cacheName;
        this.cacheKey = cacheKey;
        this.cache = cache;
        this.pins = pins;
    }

    public static void probe(GprConfigurator configurator, Context context, GprConfiguration config, ConfigCallback callback) {
        Logger.printer.debug(LOG.tag, "probeConfiguration");
        // A null config, as when the fetched text was null, ends the probe here with onError and
        // without setting pendingTask.
        if (null == config) {
            Logger.printer.debug(LOG.tag, "Unable to parse GPR configuration");
            ((ReportClient.ConfigListener) callback).onError(new RuntimeException("Unable to parse GPR configuration"));
        } else {
            configurator.pendingTask = new ConfigExecutor();

            ProbeRequest request = new ProbeRequest(configurator, config, context, callback);
            List<String> domains = new ArrayList<>();
            // Primary domains come first, so index 0 is the first primary when one exists and the
            // first backup otherwise.
            if (null != config.domains && null != config.domains.primary)
                domains.addAll(config.domains.primary);
            domains.addAll(null != config.domains && null != config.domains.backup ? config.domains.backup : new ArrayList<String>());
            Handler delivery = new Handler(Looper.getMainLooper());
            ConfigExecutor.executor.execute(new ConfigResolveTask(configurator.pendingTask, domains, config, delivery, request, configurator.pins));
        }
    }

    public final GprConfiguration loadCachedConfig() {
        Logger.printer.verbose(LOG.tag, "getCachedConfig");
        String storedConfigJSON = cache.get(cacheName, cacheKey);
        if(null != storedConfigJSON) return new Gson().fromJson(storedConfigJSON, GprConfiguration.class);
        Logger.printer.verbose(LOG.tag, "no cached config");
        return null;
    }

    public final void deliverCachedConfig(GprConfiguration config, ConfigCallback callback) {
        Logger.printer.verbose(LOG.tag, "provideCachedConfiguration");
        // Requires a non-null config; missing domain lists are treated as empty.
        List<String> domainsFailed = null != config.domains && null != config.domains.failed ? config.domains.failed : new ArrayList<String>();
        List<String> domainsPrimary = config.domains == null || null == config.domains.primary ? new ArrayList<String>() : config.domains.primary;

        String url = null;

        // With recorded failures, the first primary-then-backup domain not in failed wins. For
        // example, primary [a, b], backup [c] and failed [a] give b, while failed [a, b, c] falls
        // back to a. With no domains at all, get(0) throws IndexOutOfBoundsException.
        if (!domainsFailed.isEmpty()) {
            List<String> domains = new ArrayList<>();
            if (null != config.domains && null != config.domains.primary)
                domains.addAll(config.domains.primary);
            domains.addAll(null != config.domains && null != config.domains.backup ? config.domains.backup : new ArrayList<String>());

            String backupDomain = null;
            for (String domain : domains) {
                if (!domainsFailed.contains(domain)) {
                    backupDomain = domain;
                    break;
                }
            }
            if (null == backupDomain) backupDomain = domains.get(0);

            Logger.printer.debug(LOG.tag, "configurationObtained");

            url = UCR_URL.replace("${domain}", backupDomain).replace("${report_name}", config.reportName);
        } else {
            // Without failures only the first primary is used and backup domains are not
            // consulted; an empty primary list ends with onError.
            if (domainsPrimary.isEmpty()) {
                Logger.printer.debug(LOG.tag, "Primary domains empty");
                ((ReportClient.ConfigListener) callback).onError(new IllegalArgumentException("Primary domains empty"));
                return;
            }

            url = UCR_URL.replace("${domain}", domainsPrimary.get(0)).replace("${report_name}", config.reportName);
            Logger.printer.verbose(LOG.tag, "configurationObtained");
        }

        ((ReportClient.ConfigListener) callback).onConfigured(url, config);
    }
}
