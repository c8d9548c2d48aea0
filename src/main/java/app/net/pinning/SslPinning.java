/*
 * Checks an HTTPS connection's server certificates against a set of public-key pins. The
 * platform's default trust manager first validates the chain for the connection's host. Then each
 * certificate in the validated chain has its public key hashed and compared with the pins. A match
 * returns true, and no match or a failed validation throws, so the method never returns false.
 * Plain HTTP connections and devices before API 17 skip the check and return true.
 */
package app.net.pinning;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.util.Base64;

import e.base.util.log.Logger;

import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslPinning {

    public static Logger LOG = new Logger("SSLPinningHelper");

    /**
     * Verifies that given Url connection has public key with SHA-256 hash matching one of the given pins
     *
     * @param urlConnection
     *            {@link HttpURLConnection} to be verified
     * @param pins
     *            Base64 representations of server's public key SHA-256 hashes
     * @return true if one of the hash is the connection's public key hash, or if pinning is skipped
     * @throws KeyStoreException
     * @throws NoSuchAlgorithmException
     * @throws SSLPeerUnverifiedException
     */
    public static boolean verifyPins(final HttpURLConnection urlConnection, Set<String> pins) throws KeyStoreException, NoSuchAlgorithmException, SSLException {
        if (urlConnection instanceof HttpsURLConnection) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                TrustManagerFactory tmf = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted CA store.
                tmf.init((KeyStore) null);
                TrustManager[] trustManagers = tmf.getTrustManagers();

                X509TrustManager x509TrustManager = null;
                for (TrustManager trustManager : trustManagers) {
                    if (trustManager instanceof X509TrustManager) {
                        x509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }

                final X509TrustManagerExtensions x509TrustManagerExtensions = new X509TrustManagerExtensions(
                        x509TrustManager);

                HttpsURLConnection conn = (HttpsURLConnection) urlConnection;

                try {
                    MessageDigest digester = MessageDigest.getInstance("SHA-256");

                    // getServerCertificates needs an established connection. The copy throws
                    // ArrayStoreException if any entry is not an X509Certificate.
                    Certificate[] serverCerts = conn.getServerCertificates();
                    X509Certificate[] certs = Arrays.copyOf(serverCerts, serverCerts.length, X509Certificate[].class);

                    List<X509Certificate> trustedChain;
                    try {
                        // Validates the chain against the default trust anchors with the
                        // connection's host and returns the trusted chain the platform built. A
                        // rejection is rethrown as SSLException.
                        trustedChain = x509TrustManagerExtensions.checkServerTrusted(certs, "RSA", conn.getURL().getHost());
                    } catch (CertificateException e) {
                        throw new SSLException(e);
                    }

                    String chain = "";
                    for (Certificate cert : trustedChain) {
                        // A pin is the Base64 form of the SHA-256 hash of a certificate's encoded
                        // public key, without the sha256/ prefix. digest() resets the digester, so
                        // each certificate is hashed on its own.
                        byte[] publicKey = cert.getPublicKey().getEncoded();
                        digester.update(publicKey, 0, publicKey.length);
                        String pin = Base64.encodeToString(digester.digest(), Base64.NO_WRAP);
                        chain += ("    sha256/" + pin + "\n");

                        // One matching certificate anywhere in the chain, leaf or CA, is enough.
                        // An empty pins set never matches, and a null one throws
                        // NullPointerException.
                        if (pins.contains(pin)) {
                            return true;
                        }
                    }

                    // The message lists every computed pin in sha256/ form, for comparison with
                    // the configured set.
                    throw new SSLPeerUnverifiedException("Certificate pinning failure\n"
                            + "  Peer certificate chain:\n" + chain);
                } catch (NoSuchAlgorithmException e) {
                    throw new SSLException(e);
                }
            } else {
                Logger.printer.verbose(LOG.tag, "Version < Build.VERSION_CODES.JELLY_BEAN_MR1. Skip pinning");
                return true;
            }
        } else {
            Logger.printer.verbose(LOG.tag, "Http connection. Skip pinning");
            return true;
        }
    }

}
