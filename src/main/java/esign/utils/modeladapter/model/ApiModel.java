/*
 * Describes one API call: a lookup key, an HTTP method, a URL, path and query parameters, a JSON
 * body and extra form parts. The optional setting decides where addParamOptional puts a generic
 * parameter. The getters hand out the live lists, so a caller that changes them changes the model.
 */
package esign.utils.modeladapter.model;

import com.google.gson.JsonObject;

import esign.utils.http.FormPart;
import esign.utils.http.HttpExtendType;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.Optional;

import java.util.ArrayList;
import java.util.List;

public class ApiModel {

	private String key;
	private String url;
	private Method method;
	private Optional optional;

	private List<FormPart> extend = new ArrayList<FormPart>();
	private List<FormPart> paths = new ArrayList<FormPart>();
	private List<FormPart> params = new ArrayList<FormPart>();
	private JsonObject json = new JsonObject();

	public ApiModel(String key, Method method) {
		this.key = key;
		this.method = method;
		// Without an explicit choice, generic parameters go into the JSON body.
		this.optional = Optional.BODY;
	}

	public ApiModel(String key, Method method, Optional optional) {
		this.key = key;
		this.method = method;
		this.optional = optional;
	}

	public JsonObject getJson() {
		return json;
	}

	public void setJson(JsonObject json) {
		this.json = json;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getKey() {
		return key;
	}

	public Method getMethod() {
		return method;
	}

	public Optional getOptional() {
		return optional;
	}

	public void addPathParam(String name, Object value) {
		paths.add(new FormPart(HttpExtendType.NORMAL, name, value));
	}

	public void addQueryParam(String name, Object value) {
		params.add(new FormPart(HttpExtendType.NORMAL, name, value));
	}

	/**
	 * A null value is dropped, so the body never holds that key. A repeated name replaces the
	 * earlier value in the JSON object.
	 */
	public void addBodyParam(String name, String value) {
		if (null == value) {
			return;
		}

		this.json.addProperty(name, value);
	}

	/**
	 * Searches the body, path and query parameters but not the extend list. For example, after
	 * addQueryParam("id", 1), has("id") is true.
	 */
	public boolean has(String key) {
		return json.has(key) || paths.stream().anyMatch(p -> key.equals(p.getName())) || params.stream().anyMatch(p -> key.equals(p.getName()));
	}

	/**
	 * Sends the value to the path, query or body according to the optional setting. For the body
	 * it is converted with String.valueOf, and null stays null, so addBodyParam then drops it.
	 */
	public void addParamOptional(String key, Object val) {
		switch (this.optional) {
		case PATH:
			addPathParam(key, val);
			return;
		case QUERY:
			addQueryParam(key, val);
			return;
		case BODY:
			addBodyParam(key, null == val ? null : String.valueOf(val));
		default:
			break;
		}
	}

	/**
	 * Subclasses use this to add parts whose type differs from NORMAL. Duplicates are kept in
	 * order.
	 */
	protected void addExtend(HttpExtendType type, String name, Object value) {
		extend.add(new FormPart(type, name, value));
	}

	public List<FormPart> getExtends() {
		return extend;
	}

	public List<FormPart> getPaths() {
		return paths;
	}

	public List<FormPart> getParams() {
		return params;
	}
}
