/*
 * Turns a project credential into the list of interface URLs returned by a remote service, in one
 * static call. It fills a request bean from the credential and the security type, posts it as a
 * form, parses the JSON reply into the result bean, and returns it or throws on an error code.
 */
package esign.utils.modeladapter.impl.rpc;

import com.google.gson.JsonObject;

import esign.utils.JsonHelper;
import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;
import esign.utils.httpclient.HttpClientUtil;
import esign.utils.httpclient.HttpConfig;
import esign.utils.httpclient.Method;
import esign.utils.httpclient.ProjectCredential;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsInput;
import esign.utils.modeladapter.impl.rpc.bean.InterfaceUrlsOutput;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class InterfaceUrlsFetcher {
	private static final Logger log = LoggerFactory.getLogger(InterfaceUrlsFetcher.class);

	public static InterfaceUrlsOutput getInterfaceUrls(String url, HttpConfig httpConfig, ProjectCredential accesser,
			String securityType) throws FormattedException {

		InterfaceUrlsInput model = new InterfaceUrlsInput();
		model.setProjectId(accesser.getProjectId());
		// The credential's private key is sent under project_secret.
		model.setProjectSecret(accesser.getPrivateKey());
		model.setHttpType(securityType);

		// Converting the bean to a JSON tree makes its serialized names the names of the posted
		// form fields.
		JsonObject json = HttpClientUtil.requestForm(Method.Post, url, (JsonObject) JsonHelper.toJsonTree(model), httpConfig);

		InterfaceUrlsOutput r = JsonHelper.parseJsonObject(json, InterfaceUrlsOutput.class);
		// Any code other than 0 is logged and rethrown as CODE_1000011 with the server's code and
		// message, so a returned result always has code 0.
		if (0 != r.getErrCode()) {
			log.error("get url info from open api failed. code:{}, msg:{}", r.getErrCode(), r.getMsg());
			throw ErrorCodes.CODE_1000011.newException(r.getErrCode(), r.getMsg());
		}

		return r;
	}

	private InterfaceUrlsFetcher() {

	}
}
