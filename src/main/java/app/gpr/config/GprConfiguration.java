package app.gpr.config;

import e.e.b.a0.b;

import java.util.List;

/**
 * Fields are public and may be null; readers in this package check domains and each list for null
 * before using them.
 */
public class GprConfiguration {

    @b("config_version")
    public String configVersion;
    @b("report_name")
    public String reportName;
    @b("country")
    public String country;
    @b("certs")
    public List<String> certs;
    @b("domains")
    public Domains domains;

    /**
     * The failed list is replaced whenever a probe result arrives. The shown notifier always sets
     * it to an empty list.
     */
    public class Domains {
        @b("primary")
        public List<String> primary;
        @b("backup")
        public List<String> backup;
        @b("failed")
        public List<String> failed;

        @Override
        public String toString() {
            return "Domains{" +
                    "primary=" + primary +
                    ", backup=" + backup +
                    ", failed=" + failed +
                    '}';
        }
    }

    /**
     * The certs field is left out of this text.
     */
    @Override
    public String toString() {
        return "GPRConfiguration{" +
                "configVersion='" + configVersion + '\'' +
                ", reportName='" + reportName + '\'' +
                ", country='" + country + '\'' +
                ", domains=" + domains +
                '}';
    }
}
