/*
 * Builds one X.509 CertificateFactory and one PKIX CertPathValidator per constant when the enum
 * loads, and exposes them through getters.
 */
package esign.utils.security.provider;

import esign.utils.StringUtil;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public enum SecurityProvider {

	Default(""),
	;

	private CertificateFactory factory;

	private CertPathValidator validator;

	private SecurityProvider(String provider) {
		try {
			// A non-blank name asks that provider for both objects; otherwise the JCA default
			// provider order picks them.
			if (!StringUtil.isBlank(provider)) {
				this.factory = CertificateFactory.getInstance("X.509", provider);
				this.validator = CertPathValidator.getInstance("PKIX", provider);
			} else {
				this.factory = CertificateFactory.getInstance("X.509");
				this.validator = CertPathValidator.getInstance("PKIX");
			}
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	public CertificateFactory factory() {
		return this.factory;
	}

	public CertPathValidator validator() {
		return this.validator;
	}

}
