/* Stand-in for the VPN SDK, which no registry serves: see the README. */
package com.anchorfree.hydrasdk.vpnservice.connectivity;

import java.util.HashMap;
import java.util.Map;

/** What the VPN notification shows: a title and message for each state, its title, action and channel. */
public class NotificationConfig {
    public final Map<String, String[]> states = new HashMap<>();
    public String title;
    public String clickAction;
    public String channelId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public final NotificationConfig config = new NotificationConfig();

        public Builder inConnected(String title, String message) {
            config.states.put("connected", new String[]{title, message});
            return this;
        }

        public Builder inConnecting(String title, String message) {
            config.states.put("connecting", new String[]{title, message});
            return this;
        }

        public Builder inPause(String title, String message) {
            config.states.put("pause", new String[]{title, message});
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder clickAction(String clickAction) {
            config.clickAction = clickAction;
            return this;
        }

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return config;
        }
    }
}
