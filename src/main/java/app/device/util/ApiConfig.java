package app.device.util;

/**
 * API 配置工具类（统一管理接口基础域名）
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();

    /**
     * 获取 API 基础域名
     * The system property "api.base.url" (read at each call) replaces the default, e.g. with a local server.
     * @return 完整的 API 基础地址（包含协议、域名、路径）
     */
    public static String getBaseUrl() {
        return System.getProperty("api.base.url", "https://appapi.service.example/ms-app/");
    }

    /**
     * 构建完整的 API 接口地址（基础域名 + 接口路径）
     * @param api 接口路径（例如："login/code"）
     * @return 完整的接口地址（例如："https://appapi.service.example/ms-app/login/code"）
     */
    public final String buildApiUrl(String api) {
        // This is plain concatenation onto a base that ends in a slash, so a path starting with
        // "/" gives "ms-app//login/code".
        return getBaseUrl() + api;
    }
}
