/*
 * Abstract cleaner that trims a certificate chain for a hostname and may throw
 * SSLPeerUnverifiedException; get obtains the concrete implementation for a trust manager from
 * Platform2.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * 认证链的工具类
 */
public abstract class CertificateChainCleaner {

    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return Platform2.get().buildCleaner(trustManager);
    }

    public abstract List<Certificate> clean(List<Certificate> chain,
                                            String hostname) throws SSLPeerUnverifiedException;
}
