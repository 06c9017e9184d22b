/*
 * Registers JCA providers by name through a singleton enum.
 */
package esign.utils.security.provider;

import java.security.Security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum ProviderInstaller {

	INSTANCE;

	private static final Logger LOGGER = LoggerFactory.getLogger(ProviderInstaller.class);

	public void install(java.security.Provider provider) {
		if (provider == null) {
			return;
		}
		// Any provider already registered under this name, whichever instance it is, makes the
		// call a no-op; otherwise addProvider appends it at the lowest priority.
		java.security.Provider prov = Security.getProvider(provider.getName());
		if (prov != null) {
			return;
		}
		
		LOGGER.info("security intall provider. name:{}, class:{}", provider.getName(), provider.getClass());
		Security.addProvider(provider);
	}

}
