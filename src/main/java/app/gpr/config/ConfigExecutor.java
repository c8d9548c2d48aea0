/*
 * One shared single-thread executor runs submitted config tasks one at a time, in order.
 */
package app.gpr.config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor
 */
public class ConfigExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
