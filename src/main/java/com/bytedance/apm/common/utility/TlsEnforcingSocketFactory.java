/*
 * Wraps another SSLSocketFactory so that each socket it creates has its enabled TLS protocols
 * narrowed: TLSv1.2 and TLSv1.3 on Android 10 (API 29) and later, and TLSv1.2 alone below that.
 * Each createSocket overload passes its arguments unchanged to the delegate and runs the returned
 * socket through enableTLS before handing it back. The cipher-suite queries are answered by the
 * delegate as is.
 */
package com.bytedance.apm.common.utility;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsEnforcingSocketFactory extends SSLSocketFactory{
    /**
     * Every socket and cipher-suite answer comes from this factory, so it must be non-null before
     * any call.
     */
    public final SSLSocketFactory delegate;

    public TlsEnforcingSocketFactory(SSLSocketFactory delegate) {
        super();
        this.delegate = delegate;
    }

    public static final String[] modernTlsProtocols = {"TLSv1.2","TLSv1.3"};

    public static final String[] legacyTlsProtocols = {"TLSv1.2"};


    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The protocols are set here, before the caller does any I/O, so the handshake on the
        // layered socket uses only them.
        Socket sock = this.delegate.createSocket(s, host, port, autoClose);
        enableTLS(sock);
        return sock;
    }

    public static void enableTLS(Socket s) {

        // Any socket that is not an SSLSocket is returned without change.
        if (s instanceof SSLSocket) {
            // Android 10 and later also get TLSv1.3
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ((SSLSocket)s).setEnabledProtocols(modernTlsProtocols);
            } else {
                ((SSLSocket)s).setEnabledProtocols(legacyTlsProtocols);
            }
        }
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // No cipher suites are filtered; only the protocol list is narrowed.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket sock = this.delegate.createSocket(host, port);
        enableTLS(sock);
        return sock;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket sock = this.delegate.createSocket(host, port, localHost, localPort);
        enableTLS(sock);
        return sock;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket sock = this.delegate.createSocket(host, port);
        enableTLS(sock);
        return sock;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket sock = this.delegate.createSocket(host, port, localHost, localPort);
        enableTLS(sock);
        return sock;
    }
}
