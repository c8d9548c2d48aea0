/*
 * Tests SslPinning.verifyPins without any network. It uses connections whose getServerCertificates
 * returns a fixed chain. A plain HTTP connection must pass even with no pins. For HTTPS, the pin
 * is computed as the Base64 SHA-256 of a platform-trusted root's public key, and presenting that
 * root with its pin must pass. Presenting it with a pin that matches no key must throw
 * SSLPeerUnverifiedException, and the message must name the real pin.
 */
package app.net.pinning;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@RunWith(RobolectricTestRunner.class)
public class SslPinningTest {

    /** An HTTPS connection that presents the given chain, as after its handshake. */
    static HttpsURLConnection presenting(final Certificate... chain) throws Exception {
        return new HttpsURLConnection(new URL("https://api.example.com/")) {
            @Override
            public Certificate[] getServerCertificates() {
                return chain;
            }

            @Override
            public String getCipherSuite() {
                return null;
            }

            @Override
            public Certificate[] getLocalCertificates() {
                return null;
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }

            @Override
            public void connect() {
            }
        };
    }

    @Test
    public void plainHttpSkipsPinningAndHttpsNeedsAPinnedKeyInTheTrustedChain() throws Exception {
        // openConnection on an http URL does not connect, so this only hands verifyPins a
        // non-HTTPS connection and an empty pin set.
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost/").openConnection();
        assertTrue(SslPinning.verifyPins(http, Collections.<String>emptySet()));

        // Initialising with a null KeyStore loads the platform's default trust store. Its accepted
        // issuers are the system roots.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        X509Certificate trusted = null;
        // Takes the first root signed with SHA256withRSA. The test relies on the trust store
        // holding at least one such root.
        for (X509Certificate root : ((X509TrustManager) tmf.getTrustManagers()[0]).getAcceptedIssuers()) {
            if (root.getSigAlgName().equals("SHA256withRSA")) {
                trusted = root;
                break;
            }
        }
        // getEncoded on a public key gives its X.509 SubjectPublicKeyInfo bytes. The pin is the
        // SHA-256 of those bytes in Base64, and NO_WRAP keeps a newline off the end.
        String pin = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(trusted.getPublicKey().getEncoded()), Base64.NO_WRAP);
        assertTrue(SslPinning.verifyPins(presenting(trusted), Collections.singleton(pin)));

        try {
            // A pin that matches no key in the presented chain, so verifyPins must throw instead
            // of returning.
            SslPinning.verifyPins(presenting(trusted), Collections.singleton("bm90IGEgcGlu"));
            fail();
        } catch (SSLPeerUnverifiedException e) {
            // The message is expected to list the chain's actual pin in "sha256/<base64>" form.
            assertTrue(e.getMessage().contains("sha256/" + pin));
        }
    }
}
