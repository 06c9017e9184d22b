package esign.utils.httpclient;

/**
 * HTTP方法
 */
public enum Method {
	Get, Post, Put, Delete
}
