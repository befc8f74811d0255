/*
 * Builds matched SSLSocketFactory and X509TrustManager pairs for TLS clients. Each build* shortcut
 * passes its arguments to buildConfig. buildConfig takes optional client keys from a BKS keystore
 * through loadKeyManagers and trust managers from X.509 certificate streams through
 * loadTrustManagers. It then picks one X509TrustManager and initialises a TLS SSLContext with the
 * keys and that trust manager. The system-backed defaultTrustManager is computed once at class
 * load and is the fallback when neither a manager nor certificates are given.
 */
package ui.refresh;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * ssl证书处理工具
 */
public class SslUtils {

    /**
     * Result of buildConfig: the socket factory together with the exact trust manager its context
     * was initialised with, so the two always belong together.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;

    }

    /**
     * 查找X509证书
     *
     * @param trustManagers
     * @return 第一个X509TrustManager，没有时返回null
     */
    public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first match in array order. A null array throws NullPointerException in the
        // loop, which is why buildConfig checks for null before calling.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * 默认的验证策略：由系统信任的证书机构进行验证
     */
    public static X509TrustManager defaultTrustManager = loadSystemTrustManager();

    /**
     * Initialising the factory with a null KeyStore makes it use the platform's installed trusted
     * CAs. Any failure leaves the default as null rather than failing class initialisation.
     */
    private static X509TrustManager loadSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return findX509TrustManager(factory.getTrustManagers());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义生成默认的一组验证策略
     */
    public static SslConfig buildDefault() {
        // No manager, keystore or certificates are given, so trust comes from defaultTrustManager
        // and the key managers stay null.
        return buildConfig(null, null, null);
    }

    /**
     * 自定义信任策略
     */
    public static SslConfig buildWithTrust(X509TrustManager trustManager) {
        // The given manager is used as is and overrides any certificate-based trust.
        return buildConfig(trustManager, null, null);
    }

    /**
     * 自定义密钥库(keyStore)，签名密码与信任策略
     */
    public static SslConfig buildWithKeyStoreAndTrust(InputStream keyStore, String keyStorePass, X509TrustManager trustManager) {
        // The keystore supplies client keys, while the explicit manager decides trust.
        return buildConfig(trustManager, keyStore, keyStorePass);
    }

    /**
     * 自定义密钥库(keyStore)，证书库(trustStore)
     */
    public static SslConfig buildWithKeyStoreAndCerts(InputStream keyStore, String keyStorePass, InputStream... trustCertificate) {
        // Trust comes only from the given certificates, not the system store.
        return buildConfig(null, keyStore, keyStorePass, trustCertificate);
    }

    /**
     * 自定义证书库(trustStore)
     */
    public static SslConfig buildWithCerts(InputStream... trustCertificate) {
        // With no streams passed, the certificate array is empty and trust falls back to
        // defaultTrustManager.
        return buildConfig(null, null, null, trustCertificate);
    }

    /**
     * 生成ssl验证策略：trustManager为空时，由传入的证书生成信任机构列表进行证书验证，
     * 没有证书时使用默认的验证策略
     *
     * @param trustManager      自定义证书处理管理器
     * @param keyStore          数字签名证书
     * @param keyStorePass      密钥库密码 keystore password
     * @param trustCertificates 证书库证书流（用于创建信任机构列表）
     * @return
     */
    public static SslConfig buildConfig(X509TrustManager trustManager, InputStream keyStore, String keyStorePass, InputStream... trustCertificates) {
        SslConfig config = new SslConfig();
        TrustManager[] trustManagers;
        KeyManager[] keyManagers;
        try {
            // A missing stream or password, or any failure while loading, gives null here, so a
            // wrong keystore password produces a context without those keys instead of an error.
            keyManagers = loadKeyManagers(keyStore, keyStorePass);
            // Trust is chosen in this order: the explicit manager, then the first X509 manager
            // from the certificates, then the system default. Certificates that fail to parse throw
            // IllegalArgumentException rather than fall back to the default.
            trustManagers = loadTrustManagers(trustCertificates);
            //未指定时优先信任传入的证书
            trustManager = null == trustManager ? (null != trustManagers ?
                    findX509TrustManager(trustManagers) : defaultTrustManager) : trustManager;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Only the single chosen manager is installed, and the null random source makes the
            // provider use its default randomness.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);

            config.socketFactory = sslContext.getSocketFactory();
            //证书管理器
            config.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            // Both checked exceptions are wrapped as AssertionError, so callers of every build*
            // method need no throws clause.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
        return config;
    }


    /**
     * 密钥管理器
     *
     * @param keyStore    证书输入流资源
     * @param keyPassword 证书密码
     * @return
     */
    public static KeyManager[] loadKeyManagers(InputStream keyStore, String keyPassword) {
        // Both a stream and a password are needed. If either is missing, no key managers are built
        // and buildConfig passes null on to SSLContext.init.
        if (null == keyStore || null == keyPassword) {
            return null;
        }
        KeyManagerFactory keyManagerFactory;
        try {
            // The stream must be in BKS format. The same password unlocks the store when loading
            // and the private keys in init.
            KeyStore keyStoreHolder = KeyStore.getInstance("BKS");
            // password via keystore password
            keyStoreHolder.load(keyStore, keyPassword.toCharArray());
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStoreHolder, keyPassword.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            // Any failure, such as a wrong password or an unsupported BKS type, returns null
            // instead of throwing.
            return null;
        }
    }

    /**
     * 加载证书信任管理者
     *
     * @param certificates 证书流数组
     * @return 信任机构列表
     */
    public static TrustManager[] loadTrustManagers(InputStream... certificates) {
        // Null or empty input returns null, which buildConfig reads as no certificates and answers
        // with defaultTrustManager.
        if (null == certificates || certificates.length <= 0) {
            return null;
        }
        // Each certificate gets its position as alias, so three streams become entries 0, 1 and 2
        // and aliases never collide.
        int index = 0;
        KeyStore trustStore;
        TrustManagerFactory trustManagerFactory;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store that the loop then fills.
            trustStore.load(null);
            for (InputStream certificate : certificates) {
                trustStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                // A stream is closed only after its certificate has been generated, and failures
                // on close are ignored.
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        // 关闭失败时忽略
                    }
                }
            }
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 默认的主机名验证策略
     */
    public static HostnameVerifier defaultHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // The default verifier is fetched on every call, so a later change to
            // HttpsURLConnection's default takes effect here.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };
}
