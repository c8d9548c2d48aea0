/*
 * Gson data model for the configuration JSON. The annotations map snake_case keys such as
 * config_version and report_name onto fields, and any field whose key is absent stays null.
 */
package app.gpr.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GprConfiguration {

    @SerializedName("config_version")
    public String configVersion;
    @SerializedName("report_name")
    public String reportName;
    @SerializedName("country")
    public String country;
    @SerializedName("certs")
    public List<String> certs;
    @SerializedName("domains")
    public Domains domains;

    /**
     * Holds the domain lists. Primary is tried before backup. ConfigResultNotifier overwrites
     * failed with an empty list, and deliverCachedConfig reads it to skip domains.
     */
    public class Domains {
        @SerializedName("primary")
        public List<String> primary;
        @SerializedName("backup")
        public List<String> backup;
        @SerializedName("failed")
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
