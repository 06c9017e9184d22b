package esign.utils.httpclient;

/**
 * 请求参数的位置: 路径、查询串或请求体
 */
public enum Optional {
	PATH, QUERY, BODY
}
