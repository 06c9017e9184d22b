/*
 * Reply of the interface URL lookup: two URL lists, one for plain HTTP and one for HTTPS, plus
 * time-stamp server entries, on top of the error code and message from DefaultResult.
 */
package esign.utils.modeladapter.impl.rpc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import esign.utils.bean.DefaultResult;

import java.util.List;

/**
 * 此接口响应结果
 */
public class InterfaceUrlsOutput extends DefaultResult {
	/**
	 * Filled from the JSON key urls and left null if the key is missing.
	 */
	@Expose
	@SerializedName("urls")
	private List<InterfaceUrl> httpUrls;

	/**
	 * Filled from https_urls, separate from the plain list.
	 */
	@Expose
	@SerializedName("https_urls")
	private List<InterfaceUrl> httpsUrls;

	/**
	 * Read from the camel-case key tsaServers.
	 */
	@Expose
	@SerializedName("tsaServers")
	private List<TsaServerInfo> tsas;

	public List<InterfaceUrl> getHttpUrls() {
		return httpUrls;
	}

	public void setHttpUrls(List<InterfaceUrl> httpUrls) {
		this.httpUrls = httpUrls;
	}

	public List<InterfaceUrl> getHttpsUrls() {
		return httpsUrls;
	}

	public void setHttpsUrls(List<InterfaceUrl> httpsUrls) {
		this.httpsUrls = httpsUrls;
	}

	public List<TsaServerInfo> getTsas() {
		return tsas;
	}

	public void setTsas(List<TsaServerInfo> tsas) {
		this.tsas = tsas;
	}
}
