/*
 * Implements X509TrustManager by passing every client check, server check and accepted-issuer
 * query to the platform's default trust manager, so certificates are judged by the default trust
 * store.
 */
package com.melvavel.lovevn.activities

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class DefaultTrustManager : X509TrustManager {
    // Platform trust manager that performs the actual certificate validation
    private val platformTrustManager: X509TrustManager by lazy {
        // Built on the first check, not at construction; the lazy delegate then reuses it for all
        // later calls.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load its default trust material.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory returns no X509TrustManager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> { return platformTrustManager.acceptedIssuers }


}
