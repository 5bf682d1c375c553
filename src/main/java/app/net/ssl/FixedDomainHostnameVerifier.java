package app.net.ssl;

import androidx.annotation.NonNull;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 自定义HostnameVerifier，忽略请求的主机名，
 * 只校验证书是否匹配固定的通配符域名
 */
public final class FixedDomainHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(@NonNull String hostname, @NonNull final SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify("*.service.example", session);
    }
}
