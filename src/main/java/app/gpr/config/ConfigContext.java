package app.gpr.config;

/**
 * Context
 */
public interface ConfigContext {
}
