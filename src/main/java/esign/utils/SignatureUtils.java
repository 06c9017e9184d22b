package esign.utils;

import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * 生成提交到签署页面的表单
 */
public class SignatureUtils {

    /**
     * @param params 表单参数
     * @param url    签署页面地址
     * @param method 提交方式, 如 post
     * @param button 提交按钮的文字
     * @return 以 method 提交 params 到 url 的 HTML 表单
     */
    public static String sign(Map<String, String> params, String url, String method, String button) {
        StringBuilder sb = new StringBuilder();
        sb.append("<form action=\"").append(StringEscapeUtils.escapeHtml(url)).append("\" method=\"").append(method).append("\">");
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append("<input type=\"hidden\" name=\"").append(StringEscapeUtils.escapeHtml(e.getKey()))
                    .append("\" value=\"").append(StringEscapeUtils.escapeHtml(e.getValue())).append("\"/>");
        }
        sb.append("<input type=\"submit\" value=\"").append(StringEscapeUtils.escapeHtml(button)).append("\"/></form>");
        return sb.toString();
    }
}
