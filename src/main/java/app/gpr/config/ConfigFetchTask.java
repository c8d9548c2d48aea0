/*
 * Fetches a configuration on the thread that runs it. It gets a connection from a helper using the
 * configurator's cache key and pins, turns its input stream into text with another helper, and
 * parses that text into a GprConfiguration with Gson. It then hands the result, which may be null,
 * to GprConfigurator.probe.
 */
package app.gpr.config;

import android.content.Context;

import com.google.gson.Gson;

import e.sdk.core.report.ReportClient;

import java.net.HttpURLConnection;

/**
 * Config request fetch task
 */
public class ConfigFetchTask implements Runnable {

    public final GprConfigurator configurator;
    public final Context context;
    public final ConfigCallback callback;

    public ConfigFetchTask(GprConfigurator configurator, Context context, ConfigCallback callback) {
        this.configurator = configurator;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        GprConfiguration config = null;
        HttpURLConnection conn = null;
        try {
            conn = e.e.b.b0.a.e(configurator.cacheKey, configurator.pins);
            String result = e.e.b.b0.a.j(conn.getInputStream());
            if(null != result){
                config = new Gson().fromJson(result, GprConfiguration.class);
            }
            GprConfigurator.probe(configurator, context, config, callback);
        } catch (Exception e) {
            GprConfigurator.LOG.error(e);
            ((ReportClient.ConfigListener) callback).onError(e);
        } finally {
            e.e.b.b0.a.d(conn);
        }
    }
}
