package app.gpr.config;

/**
 * Callback
 */
public interface ConfigCallback {
}
