/*
 * Debug helpers that overwrite values the SDK keeps: a group's credential expiry date, the access
 * token, the user name and password inside stored credentials, the fallback-URL flag and URL
 * rotator counters. Most methods fetch a component from t5_2.a() with c(Class, null), take a batch
 * from its b(), stage writes on it and finish with a().
 */
package unified.vpn.sdk;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

@Keep
class UnifiedSdkDebug {

    private static final fb LOGGER = new fb("UnifiedSdkDebug");

    public UnifiedSdkDebug() {}

    /**
     * Moves the stored credentials expiration date of the group 30 minutes into the future.
     */
    public void notExpireCredentials(String group) {
        LOGGER.a(null, "#DEBUG notExpireCredentials: %s", group);
        bb.a_2 batchOperation = (bb.a_2) t5_2.a()
                .c(ab.class, null)
                .b();
        // The key joins the group with the expiry suffix; the value is now plus 1,800,000 ms (30
        // minutes), so a clock at 1,000,000 stores 2,800,000.
        batchOperation.b(h.f_2.a(group, "_com.anchorfree.hydrasdk.credentials.EXP_DATE"), System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(30L));
        // a() comes only after the value is staged on the batch.
        batchOperation.a();
    }

    /**
     * Moves the stored credentials expiration date of the group 30 minutes into the past.
     */
    public void expireCredentials(String group) {
        LOGGER.a(null, "#DEBUG expireCredentials: %s", group);
        bb.a_2 batchOperation = (bb.a_2) t5_2.a()
                .c(ab.class, null)
                .b();
        // Subtracting 1,800,000 ms stores a date that has already passed.
        batchOperation.b(h.f_2.a(group, "_com.anchorfree.hydrasdk.credentials.EXP_DATE"), System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30L));
        batchOperation.a();
    }

    public void updateAccessToken(@Nullable String group, @Nullable String accessToken) {
        LOGGER.a(null, "#DEBUG updateAccessToken: %s", group);
        ab storage = t5_2.a()
                .c(ab.class, null);

        bb.a_2 batchOperation = (bb.a_2) storage.b();
        String key;
        // A null or empty group uses the bare key; otherwise "." and the group are appended to it.
        if (!TextUtils.isEmpty(group)) {
            key = String.format("%s.%s", "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN", group);
        } else {
            key = "com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN";
        }
        // A null accessToken is passed through unchanged.
        batchOperation.c(key, accessToken);
        batchOperation.a();
    }

    public void expireCredentialsUserNamePassword(String group, String userName, String userPassword) {
        LOGGER.a(null, "#DEBUG expireCredentialsUserNamePassword: %s username: %s", group, userName);
        ab storage = t5_2.a()
                .c(ab.class, null);

        x4_2 credentialsStorage = new x4_2(storage, group);
        gd credentials;
        // When b() is false, d() runs and credentials stays null, which leads to the log-only
        // branch below.
        if (credentialsStorage.b()) {
            credentials = credentialsStorage.c();
        } else {
            credentialsStorage.d();
            credentials = null;
        }

        if (credentials != null) {
            // Every constructor argument is copied from the stored credentials except the second
            // and third, which take the new user name and password.
            gd updatedCredentials = new gd(
                    credentials.o(),
                    userName,
                    userPassword,
                    credentials.b(),
                    credentials.k(),
                    credentials.m(),
                    credentials.c(),
                    credentials.g(),
                    credentials.h(),
                    credentials.i(),
                    credentials.s(),
                    credentials.u(),
                    credentials.q(),
                    credentials.p(),
                    credentials.f(),
                    credentials.j()
            );
            bb.a_2 batchOperation = (bb.a_2) credentialsStorage.a.b();
            String key = credentialsStorage.a("com.anchorfree.hydrasdk.credentials.CREDENTIALS");
            // The stored value is whatever credentialsStorage.b.j returns for the updated
            // credentials, written under the credentials key built for this group.
            String value = credentialsStorage.b.j(updatedCredentials);
            batchOperation.c(key, value);
            batchOperation.a();

        } else {
            // Nothing is written in this case.
            LOGGER.a(null, "#DEBUG expireCredentialsUserNamePassword stored creds are empty. Connect first time");
        }
    }

    public void setUseFallbackUrls(boolean use) {
        LOGGER.a(null, "#DEBUG setUseFallbackUrls: %s", use);
        ao transport = t5_2.a().c(ao.class, null);
        // The flag is wrapped with the transport in pn and handed to r1.k_2.a along with
        // transport.b.
        r1.k_2.a(new pn(transport, use), transport.b);
    }

    public void clearUrlRotatorStats() {
        ch urlRotator = t5_2.a()
                .c(ch.class, null);
        bb.a_2 batchOperation = (bb.a_2) urlRotator.a.b();

        // Keys under each of the three prefixes are gathered into the batch's c list.
        for (String key : urlRotator.a.c("pref:sdk:url:return:")) {
            batchOperation.c.add(key);
        }

        for (String key : urlRotator.a.c("pref:sdk:url:fail:")) {
            batchOperation.c.add(key);
        }

        for (String key : urlRotator.a.c("pref:sdk:url:success:")) {
            batchOperation.c.add(key);
        }

        // a() still runs when no matching keys were found.
        batchOperation.a();
    }
}
