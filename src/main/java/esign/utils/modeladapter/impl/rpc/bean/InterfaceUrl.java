/*
 * Gson-mapped entry from the open API reply: a model key and its address, which ModelsUrlLoader
 * matches by key. The fields are only read.
 */
package esign.utils.modeladapter.impl.rpc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 接口标识及其地址
 */
public class InterfaceUrl {
	@Expose
	@SerializedName("key")
	private String key;

	@Expose
	@SerializedName("url")
	private String url;

	public String getKey() {
		return key;
	}

	public String getUrl() {
		return url;
	}
}
