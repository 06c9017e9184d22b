/*
 * Request body for the interface URL lookup, which Gson writes under the snake_case names in its
 * annotations. Channel, version and os start with defaults, and os is read from the JVM's os.name
 * property when the object is built. The caller fills in the project id, secret and HTTP type, and
 * wifilist stays null unless it is set.
 */
package esign.utils.modeladapter.impl.rpc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 此接口获取的入参
 */
public class InterfaceUrlsInput {
	/**
	 * 渠道信息
	 */
	@Expose
	@SerializedName("channel")
	private String channel = "jar1.0";
	/**
	 * 操作系统类型
	 */
	@Expose
	@SerializedName("os")
	private String os = System.getProperty("os.name");
	/**
	 * 版本信息
	 */
	@Expose
	@SerializedName("version")
	private String version = "1.0";
	/**
	 * Wifi列表
	 */
	@Expose
	@SerializedName("wifilist")
	private String wifilist;
	/**
	 * 项目ID
	 */
	@Expose
	@SerializedName("project_id")
	private String projectId;

	/**
	 * 项目密钥
	 */
	@Expose
	@SerializedName("project_secret")
	private String projectSecret;
	/**
	 * HTTP协议类型
	 */
	@Expose
	@SerializedName("http_type")
	private String httpType;

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getWifilist() {
		return wifilist;
	}

	public void setWifilist(String wifilist) {
		this.wifilist = wifilist;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectSecret() {
		return projectSecret;
	}

	/**
	 * Whatever is stored here goes into the request body unchanged, so callers pass the credential
	 * secret itself.
	 */
	public void setProjectSecret(String projectSecret) {
		this.projectSecret = projectSecret;
	}

	public String getHttpType() {
		return httpType;
	}

	public void setHttpType(String httpType) {
		this.httpType = httpType;
	}
}
