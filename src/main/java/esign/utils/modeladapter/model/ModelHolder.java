/*
 * Wraps an ApiModel subclass: it instantiates the class reflectively to learn its key and later to
 * hand out a fresh model with a URL settled. A failed instantiation is kept as createError and
 * rethrown by getKey and resolveModel.
 */
package esign.utils.modeladapter.model;

import esign.utils.exception.impl.ErrorCodes;
import esign.utils.exception.FormattedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelHolder {
	private static final Logger log = LoggerFactory.getLogger(ModelHolder.class);

	private Class<? extends ApiModel> modelClass;
	private String key;
	private String url;
	private FormattedException createError;

	/**
	 * Each call builds a new instance. A URL the model set itself wins; otherwise the holder's
	 * non-empty url is used; if neither exists, CODE_200008 is thrown with the key.
	 */
	public ApiModel resolveModel() throws FormattedException {
		ApiModel model = instantiate(modelClass);
		if (null == model) {
			throw createError;
		}

		if (null != model.getUrl()) {
			log.debug("use the default url. url:{}", model.getUrl());
			return model;
		}

		if (null != url && !url.isEmpty()) {
			model.setUrl(url);
			return model;
		}

		log.error("this model of api has no url. api:{}", key);
		throw ErrorCodes.CODE_200008.newException(key);
	}

	/**
	 * The throwaway instance here is only read for its key. If creation fails, key stays null and
	 * getKey reports the stored error.
	 */
	public ModelHolder(Class<? extends ApiModel> modelClass) {
		this.modelClass = modelClass;
		ApiModel model = instantiate(modelClass);
		if (null == model) {
			return;
		}

		this.key = model.getKey();
	}

	/**
	 * Needs an accessible no-argument constructor. ApiModel has none, so only subclasses that
	 * declare one can succeed, and any exception is wrapped as CODE_1000253.
	 */
	private ApiModel instantiate(Class<? extends ApiModel> modelClass) {
		try {
			return modelClass.newInstance();
		} catch (Exception t) {
			log.error("create model failed. cls:{}", modelClass);
			createError = ErrorCodes.CODE_1000253.newException(t);
			return null;
		}
	}

	/**
	 * Returns null without throwing only when the key is null and no creation error was recorded.
	 */
	public String getKey() throws FormattedException {
		if (null == key && null != createError) {
			throw createError;
		}

		return key;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
