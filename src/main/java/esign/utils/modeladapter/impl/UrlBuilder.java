/*
 * Builds a request URL from a template and an ApiModel in two passes: path parts first replace
 * their placeholders, then query parts are appended.
 */
package esign.utils.modeladapter.impl;

import esign.utils.http.FormPart;
import esign.utils.modeladapter.model.ApiModel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 把模型的路径参数填入地址的 {name} 处（空格编码为 %20）, 再附加编码后的查询参数
 */
public class UrlBuilder {
    private final String url;
    private final ApiModel model;

    public UrlBuilder(String url, ApiModel model) {
        this.url = url;
        this.model = model;
    }

    public String build() {
        String result = url;
        for (FormPart part : model.getPaths()) {
            // URLEncoder writes a space as '+', which means space only in a query, so path values
            // swap it for %20, and "a b" becomes "a%20b". A literal '+' was already encoded to
            // %2B, so it is left alone.
            result = result.replace("{" + part.getName() + "}", encode(part.getValue()).replace("+", "%20"));
        }
        StringBuilder sb = new StringBuilder(result);
        // The first query part opens with '?' unless the template already contains one.
        char sep = result.contains("?") ? '&' : '?';
        for (FormPart part : model.getParams()) {
            sb.append(sep).append(encode(part.getName())).append('=').append(encode(part.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    private static String encode(Object value) {
        try {
            // String.valueOf turns a null value into the text "null". UTF-8 is supported on every
            // Java platform, so the catch below is not reached in practice.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
