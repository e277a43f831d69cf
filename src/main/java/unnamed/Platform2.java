/*
 * Wraps OkHttp's internal Platform so callers get a CertificateChainCleaner of this package's own
 * type. Each get() returns a new instance. buildCleaner asks OkHttp for the platform's cleaner
 * once, and the returned object forwards every clean call to it, SSLPeerUnverifiedException
 * included.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** okhttp3's Platform, as far as CertificateChainCleaner uses it: it builds the platform's chain cleaner. */
public class Platform2 {
    public static Platform2 get() {
        return new Platform2();
    }

    public CertificateChainCleaner buildCleaner(X509TrustManager trustManager) {
        final okhttp3.internal.tls.CertificateChainCleaner cleaner =
                okhttp3.internal.platform.Platform.get().buildCertificateChainCleaner(trustManager);
        return new CertificateChainCleaner() {
            @Override
            public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
