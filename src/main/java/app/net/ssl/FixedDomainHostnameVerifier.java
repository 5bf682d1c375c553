/*
 * Delegates hostname checking to OkHttp's built-in verifier, so certificates are matched against
 * the requested hostname just as OkHttp's default does.
 */
package app.net.ssl;

import androidx.annotation.NonNull;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 自定义HostnameVerifier，
 * 校验证书是否匹配请求的主机名
 */
public final class FixedDomainHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(@NonNull String hostname, @NonNull final SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
