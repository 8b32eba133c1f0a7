/*
 * Builds TLS setup that trusts only the platform's default certificate store. getTrustManager
 * initialises the default TrustManagerFactory with no keystore, and getSSLSocketFactory builds a
 * TLS SSLContext from those trust managers. Any checked failure is rethrown as
 * IllegalStateException, so callers need no try/catch.
 */
package com.dormera.emr.lstd_public.utils;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS 配置：使用系统信任的证书
 */
public class SSLSocketClient {

    /**
     * 系统默认的证书信任管理器，第一个为 X509TrustManager
     */
    public static TrustManager[] getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (Exception e) {
            throw new IllegalStateException("无法取得系统证书信任管理器", e);
        }
    }

    /**
     * 使用 getTrustManager() 的 SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. A null SecureRandom uses
            // the default source, and new trust managers are created on each call.
            sslContext.init(null, getTrustManager(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("无法创建 SSLSocketFactory", e);
        }
    }
}
